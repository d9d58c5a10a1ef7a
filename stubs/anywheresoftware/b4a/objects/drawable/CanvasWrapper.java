// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Draws on a view: into a bitmap of the view's size that the view shows as its background. */
public class CanvasWrapper {
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void Initialize(View target) {
		Bitmap bitmap = Bitmap.createBitmap(target.getLayoutParams().width, target.getLayoutParams().height,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, paint);
	}

	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
			Paint.Align align) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(typeface);
		paint.setTextSize(textSize);
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
	}

	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		canvas.drawBitmap(bitmap, source, destination, null);
	}

	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return rect;
		}
	}

	/** An image from a file, or from the assets with File.DirAssets. */
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				// A file that cannot be decoded leaves the bitmap null in this stub, unlike B4A,
				// which throws an error when a bitmap fails to load.
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
