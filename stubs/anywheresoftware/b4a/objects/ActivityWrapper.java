// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The activity's own panel: its whole window. */
public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		view = ba.vg;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		view = ba.vg;
	}
}
