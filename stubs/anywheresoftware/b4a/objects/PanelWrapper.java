// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

/** A panel that holds views; it loads layouts. */
public class PanelWrapper extends ViewWrapper {
	public static final int TOUCH_ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int TOUCH_ACTION_UP = MotionEvent.ACTION_UP;
	public static final int TOUCH_ACTION_MOVE = MotionEvent.ACTION_MOVE;

	@Override
	protected View create(BA ba, String eventName) {
		return new BALayout(ba.context);
	}

	/**
	 * Loads the layout "<name in lower case>.json" from the assets into this panel. Each view takes the wrapper in
	 * the module's field "_<name in lower case>", of the kind the view is. Sizes are in dip on a design of the
	 * given width; a view anchored "right" keeps its distance from the right edge, one anchored "both" stretches.
	 * A view that no field declares still shows, as a label (the word on an image button); a text given
	 * in the layout stands centred.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Reads "<name>.json", unlike the real LoadLayout, which reads a designer ".bal" file.
		try (InputStream in = ba.context.getAssets().open(layoutFile.toLowerCase(BA.cul) + ".json")) {
			JSONObject layout = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			addViews(ba, (BALayout) view, layout.getJSONArray("views"),
					getWidth() - Common.DipToCurrent(layout.getInt("width")));
		}
	}

	private static void addViews(BA ba, BALayout parent, JSONArray views, int stretch) throws Exception {
		for (int i = 0; i < views.length(); i++) {
			JSONObject v = views.getJSONObject(i);
			String eventName = v.getString("name").toLowerCase(BA.cul);
			ViewWrapper wrapper;
			try {
				wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + eventName).get(ba.activity);
			} catch (NoSuchFieldException undeclared) {
				// An undeclared view becomes a label here, whereas real B4A still creates it as
				// its designer type.
				wrapper = new LabelWrapper();
			}
			wrapper.innerInitialize(ba, eventName);
			String anchor = v.optString("anchor");
			int left = Common.DipToCurrent(v.getInt("left")), width = Common.DipToCurrent(v.getInt("width"));
			if (anchor.equals("right"))
				left += stretch;
			if (anchor.equals("both"))
				width += stretch;
			View view = wrapper.getObject();
			parent.addView(view, new BALayout.LayoutParams(left, Common.DipToCurrent(v.getInt("top")), width,
					Common.DipToCurrent(v.getInt("height"))));
			if (v.has("text")) {
				((TextView) view).setText(v.getString("text"));
				((TextView) view).setGravity(Gravity.CENTER);
			}
			if (v.has("textSize"))
				((TextView) view).setTextSize(v.getInt("textSize"));
			if (v.has("color"))
				view.setBackgroundColor(Color.parseColor(v.getString("color")));
			if (v.has("image"))
				((ImageView) view).setImageBitmap(Common.LoadBitmap(File.getDirAssets(), v.getString("image")).getObject());
			wrapper.setVisible(v.optBoolean("visible", true));
			if (v.has("views"))
				addViews(ba, (BALayout) view, v.getJSONArray("views"), anchor.equals("both") ? stretch : 0);
		}
	}
}
