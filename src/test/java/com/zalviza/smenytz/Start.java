/*
 * Runs the app once as a phone would and prints what it shows, with no assertions. It opens the
 * launcher's activity, waits for the calendar's first layout, renders the whole window into
 * target/kalendar.png and prints the status line. It then adds a widget with id 1, delivers an
 * update to its receiver, runs the service that the receiver starts and prints the texts of the
 * widget's visible labels.
 */
package com.zalviza.smenytz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a phone would (run with: mvn -B test -Dtest=Start): the launcher's screen, then the widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String screen = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), launcher).setup().get();
		// Up to 100 steps of 10 ms of looper time, stopping once kalendar reports its first
		// layout.
		for (int i = 0; i < 100 && !kalendar.afterFirstLayout; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Under native graphics mode this paints real pixels, so the PNG shows the screen.
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/kalendar.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Calendar (target/kalendar.png): " + ((TextView) kalendar.mostCurrent._lstatus.getObject()).getText());

		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		ComponentName receiver = new ComponentName(app, widget1.widget1_BR.class);
		// Binding id 1 to the receiver is the host's part of adding a widget.
		shadowOf(widgets).bindAppWidgetId(1, receiver);
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
		// Robolectric delivers the broadcast on idle but only records the service the receiver
		// starts, so the next line builds, creates and starts it.
		shadowOf(Looper.getMainLooper()).idle();
		Robolectric.buildService(widget1.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The view Robolectric inflated from the RemoteViews last set for id 1.
		View widget = shadowOf(widgets).getViewFor(1);
		StringBuilder texts = new StringBuilder("Widget:");
		for (int id : new int[] {R.id.widget1_laktobdobi, R.id.widget1_laktsmena, R.id.widget1_laktporadi, R.id.widget1_laktsmeny})
			if (widget.findViewById(id).getVisibility() == View.VISIBLE)
				texts.append(" [").append(((TextView) widget.findViewById(id)).getText()).append(']');
		System.out.println(texts);
	}
}
