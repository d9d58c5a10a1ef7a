// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a;

/** B4A's modal dialogs. This app shows none, so there is never a dialog to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean closeAll) {
	}
}
