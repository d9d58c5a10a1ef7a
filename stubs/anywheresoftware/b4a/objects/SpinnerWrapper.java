// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** A drop-down list of texts; the user's choice raises "<eventName>_itemclick(position, value)". */
public class SpinnerWrapper extends ViewWrapper {
	private ArrayAdapter<String> items;
	private boolean choosingInCode;

	@Override
	protected View create(final BA ba, final String eventName) {
		items = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spinner = new Spinner(ba.context) {
			// the drop-down list chooses through setSelection
			@Override
			public void setSelection(int position) {
				super.setSelection(position);
				if (!choosingInCode)
					ba.raiseEventFromUI(SpinnerWrapper.this, eventName + "_itemclick", position, items.getItem(position));
			}
		};
		spinner.setAdapter(items);
		return spinner;
	}

	public void Clear() {
		items.clear();
	}

	public void Add(String item) {
		items.add(item);
	}

	public void AddAll(List list) {
		for (int i = 0; i < list.getSize(); i++)
			items.add(String.valueOf(list.Get(i)));
	}

	public int getSelectedIndex() {
		return ((Spinner) view).getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		choosingInCode = true;
		((Spinner) view).setSelection(index);
		choosingInCode = false;
	}

	public String getSelectedItem() {
		return items.getItem(getSelectedIndex());
	}
}
