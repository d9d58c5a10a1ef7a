// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** A B4A service's helper; StarterHelper runs the Starter service's module before the first activity or service. */
public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** Nothing to prepare: the services here never run in the foreground. */
	public static void init() {
	}

	public static class StarterHelper {
		/**
		 * Runs, once per process, the process globals and then the starter module's Service_Create, so that
		 * its work (the settings) is done before any other module's events. A starter's BA marks it as run.
		 */
		private static void runStarter() {
			try {
				String packageName = BA.applicationContext.getPackageName();
				Class<?> starter = Class.forName(packageName + ".starter");
				if (starter.getField("processBA").get(null) != null)
					return;
				Class.forName(packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
				BA ba = new BA(BA.applicationContext, null, null, packageName, starter.getName());
				starter.getField("processBA").set(null, ba);
				ba.loadHtSubs(starter);
				ba.setActivityPaused(false);
				ba.raiseEvent(null, "service_create");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		/** Lets the activity go on (true) once the starter has run. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean shell) {
			runStarter();
			return true;
		}

		/** Lets the service raise Service_Create (true) once the starter has run. */
		public static boolean startFromServiceCreate(BA ba, boolean shell) {
			runStarter();
			return true;
		}

		/** Runs the service's start at once (true): the starter ran before its Service_Create. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		/** A start waiting for the starter: the starter has run, so the start runs now. */
		public static void addWaitForLayout(Runnable start) {
			start.run();
		}

		public static void removeWaitForLayout() {
		}

		/** A receiver starts its service with the broadcast's intent inside ("b4a_internal_intent"). */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
				Class<?> baClass) {
			context.startService(intent);
		}

		/** The intent that reached the receiver, for Service_Start. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(inner != null ? inner : intent);
		}
	}
}
