// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;

/** The intent that a service was started with. */
public class IntentWrapper {
	private final Intent intent;

	public IntentWrapper(Intent intent) {
		this.intent = intent;
	}

	public Intent getObject() {
		return intent;
	}
}
