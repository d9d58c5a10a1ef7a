// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** An image. */
public class ImageViewWrapper extends ViewWrapper {
	@Override
	protected View create(BA ba, String eventName) {
		ImageView image = new ImageView(ba.context);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		return image;
	}
}
