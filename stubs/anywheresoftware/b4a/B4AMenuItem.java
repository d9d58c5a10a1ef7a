// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item that a module adds to its activity; its click raises "<eventName>_click". */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
