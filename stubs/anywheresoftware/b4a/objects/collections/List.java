// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/** B4A's List: items of any type by index. */
public class List {
	private ArrayList<Object> items;

	public void Initialize() {
		items = new ArrayList<Object>();
	}

	public boolean IsInitialized() {
		return items != null;
	}

	public void Clear() {
		items.clear();
	}

	public void Add(Object item) {
		items.add(item);
	}

	public Object Get(int index) {
		return items.get(index);
	}

	public void Set(int index, Object item) {
		items.set(index, item);
	}

	public int getSize() {
		return items.size();
	}
}
