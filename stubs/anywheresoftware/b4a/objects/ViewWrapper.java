// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view of a layout: its place in pixels, and its events raised to the module's subs. */
public abstract class ViewWrapper {
	public static int lastId;
	protected View view;

	/** Makes the view of this kind. */
	protected abstract View create(BA ba, String eventName);

	/** Makes the view and hands its click, long click and touch to "<eventName>_click", "_longclick", "_touch". */
	void innerInitialize(final BA ba, final String eventName) {
		view = create(ba, eventName);
		view.setId(++lastId);
		final Object sender = this;
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEventFromUI(sender, eventName + "_click"));
		if (ba.subExists(eventName + "_longclick"))
			view.setOnLongClickListener(v -> {
				ba.raiseEventFromUI(sender, eventName + "_longclick");
				return true;
			});
		if (ba.subExists(eventName + "_touch"))
			view.setOnTouchListener((v, e) -> {
				ba.raiseEventFromUI(sender, eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			});
	}

	public View getObject() {
		return view;
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		view.requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public void setWidth(int width) {
		view.getLayoutParams().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setHeight(int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public void Invalidate() {
		view.invalidate();
	}
}
