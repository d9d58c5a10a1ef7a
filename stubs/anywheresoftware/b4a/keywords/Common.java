// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** B4A's keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The display's scale: pixels per dip. */
	public static float Density = 1;
	public static DateTime DateTime;
	public static File File;
	public static android.graphics.Typeface Typeface;
	public static Colors Colors;

	public static class Colors {
		public static final int Transparent = Color.TRANSPARENT;
		public static final int White = Color.WHITE;
		public static final int Red = Color.RED;
		public static final int Gray = Color.GRAY;
		public static final int LightGray = Color.LTGRAY;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array)
			list.Add(o);
		return list;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	/** Opens the activity of the given module (its class); from a service it opens in a new task. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = new Intent(ba.context, (Class<?>) activity);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	/** Stops the given service; "" stops the calling one. */
	public static void StopService(BA ba, Object service) {
		if ("".equals(service))
			ba.service.stopSelf();
		else
			ba.context.stopService(new Intent(ba.context, (Class<?>) service));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
