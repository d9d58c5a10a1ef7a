// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

/** A button. */
public class ButtonWrapper extends ViewWrapper {
	@Override
	protected View create(BA ba, String eventName) {
		return new Button(ba.context);
	}
}
