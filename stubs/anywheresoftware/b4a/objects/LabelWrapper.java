// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A label: a text. */
public class LabelWrapper extends ViewWrapper {
	@Override
	protected View create(BA ba, String eventName) {
		return new TextView(ba.context);
	}

	public String getText() {
		return ((TextView) view).getText().toString();
	}

	public void setText(CharSequence text) {
		((TextView) view).setText(text);
	}
}
