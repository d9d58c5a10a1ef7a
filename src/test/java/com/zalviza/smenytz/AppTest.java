/*
 * Before every test, newProcess clears the start flags and contexts that main, starter, kalendar
 * and widget1 keep in statics, so their start-up runs again, and points BA at the test
 * application. Helpers write the settings file, read saved lines back and advance the main looper.
 */
package com.zalviza.smenytz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fresh app process for each test: the modules' statics outlive a test in Robolectric's sandbox. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	final Application app = RuntimeEnvironment.getApplication();
	final Calendar today = Calendar.getInstance();
	/**
	 * Read once per test object; month runs 1 to 12, as the fcsmeny functions take it.
	 */
	final int day = today.get(Calendar.DAY_OF_MONTH), month = today.get(Calendar.MONTH) + 1, year = today.get(Calendar.YEAR);

	@Before
	public void newProcess() {
		main.processGlobalsRun = false;
		starter.processBA = null;
		kalendar.processBA = null;
		kalendar.isFirst = true;
		kalendar.afterFirstLayout = false;
		widget1.processBA = null;
		anywheresoftware.b4a.BA.applicationContext = app;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	File file(String name) {
		return new File(app.getFilesDir(), name);
	}

	/** nastaveni.set: crew, background, view, views 0-2 on, widget click, corner click, text size, vacation, schedule. */
	void settings(String... values) throws IOException {
		Files.write(file("nastaveni.set").toPath(), ("1.0\n" + String.join("\n", values) + "\n").getBytes(StandardCharsets.UTF_8));
	}

	String line(String name, int index) throws IOException {
		return Files.readAllLines(file(name).toPath(), StandardCharsets.UTF_8).get(index);
	}
}
