// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** A text field that the user types into. */
public class EditTextWrapper extends LabelWrapper {
	@Override
	protected View create(BA ba, String eventName) {
		return new EditText(ba.context);
	}
}
