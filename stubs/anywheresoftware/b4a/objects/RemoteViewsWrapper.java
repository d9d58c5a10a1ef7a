// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

/**
 * A home-screen widget of a service module: its views are the layout's ids "<module>_<name in lower case>",
 * its receiver the module's "<module>_BR". A click on a view with a "<name>_click" sub comes back through the
 * receiver and the service to HandleWidgetEvents.
 */
public class RemoteViewsWrapper {
	private static final String CLICK = "b4a_widget_click";
	private int layoutId;
	private String eventName;
	private RemoteViews views;

	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName)
			throws Exception {
		RemoteViewsWrapper rv = new RemoteViewsWrapper();
		rv.layoutId = layoutId;
		rv.eventName = eventName.toLowerCase(BA.cul);
		rv.reset(ba);
		return rv;
	}

	private static String module(BA ba) {
		return ba.className.substring(ba.className.lastIndexOf('.') + 1);
	}

	private static ComponentName receiver(BA ba) {
		return new ComponentName(ba.context, ba.className + "$" + module(ba) + "_BR");
	}

	private static Class<?> ids(BA ba) throws ClassNotFoundException {
		return Class.forName(ba.context.getPackageName() + ".R$id");
	}

	private static int id(BA ba, String viewName) throws Exception {
		return ids(ba).getField(module(ba) + "_" + viewName.toLowerCase(BA.cul)).getInt(null);
	}

	/** Fresh views of the layout, with the click intents of the views that have a click sub. */
	private void reset(BA ba) throws Exception {
		views = new RemoteViews(ba.context.getPackageName(), layoutId);
		String prefix = module(ba) + "_";
		for (Field f : ids(ba).getFields()) {
			String view = f.getName().startsWith(prefix) ? f.getName().substring(prefix.length()) : null;
			if (view == null || !ba.subExists(view + "_click"))
				continue;
			Intent click = new Intent().setComponent(receiver(ba)).putExtra(CLICK, view + "_click");
			views.setOnClickPendingIntent(f.getInt(null), PendingIntent.getBroadcast(ba.context, f.getInt(null), click,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
	}

	/** Raises the click, "<eventName>_requestupdate" or "<eventName>_disabled"; false for another intent. */
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		if (intent.hasExtra(CLICK))
			ba.raiseEvent(this, intent.getStringExtra(CLICK));
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_requestupdate");
		else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_disabled");
		else
			return false;
		return true;
	}

	public void SetText(BA ba, String viewName, CharSequence text) throws Exception {
		views.setTextViewText(id(ba, viewName), text);
	}

	public void SetVisible(BA ba, String viewName, boolean visible) throws Exception {
		views.setViewVisibility(id(ba, viewName), visible ? View.VISIBLE : View.GONE);
	}

	public void SetProgress(BA ba, String viewName, int progress) throws Exception {
		views.setProgressBar(id(ba, viewName), 100, progress, false);
	}

	public void SetImage(BA ba, String viewName, Bitmap image) throws Exception {
		views.setImageViewBitmap(id(ba, viewName), image);
	}

	/** Shows the views on every widget of the module's receiver. */
	public void UpdateWidget(BA ba) throws Exception {
		AppWidgetManager widgets = AppWidgetManager.getInstance(ba.context);
		widgets.updateAppWidget(widgets.getAppWidgetIds(receiver(ba)), views);
		reset(ba);
	}
}
