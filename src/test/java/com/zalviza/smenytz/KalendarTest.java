/*
 * Drives the calendar screen as a user would, through the launcher activity, its spinners,
 * buttons, touches on the day grid and the note panel, then checks what kalendar draws, shows and
 * saves. cell, tap and frame turn a day of the shown month into a grid cell, a touch point and a
 * sampled pixel. Notes go into one file per year, 31 lines per month.
 */
package com.zalviza.smenytz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.ViewWrapper;

public class KalendarTest extends AppTest {
	kalendar k;
	ActivityController<? extends Activity> screen;

	/**
	 * Starts whichever activity the manifest gives the launcher category, then advances the main
	 * looper in 10 ms steps, at most 100, until kalendar reports its first layout, since touch
	 * points and pixels depend on the panel's size.
	 */
	kalendar open() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
		screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup();
		for (int i = 0; i < 100 && !kalendar.afterFirstLayout; i++)
			idle(10);
		return k = kalendar.mostCurrent;
	}

	String text(ViewWrapper view) {
		return ((TextView) view.getObject()).getText().toString();
	}

	String status() {
		return text(k._lstatus);
	}

	void choose(ViewWrapper spinner, int position) {
		((Spinner) spinner.getObject()).setSelection(position);
	}

	void touch(int action, float x, float y) {
		k._pkalendar.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Cell of the day in the shown month: column and row (row 0 holds the weekday names). */
	float[] cell(int dayOfMonth) throws Exception {
		// The weekday offset of the 1st plus the day gives a 0-based grid index: September 2024
		// has offset 6, so the 1st sits at column 6, row 1, and the 2nd at column 0, row 2.
		int index = Integer.parseInt(fcsmeny._offsetzacatekmesice(null, k._spmesic.getSelectedIndex() + 1,
				Integer.parseInt(k._sprok.getSelectedItem()))) + dayOfMonth - 1;
		return new float[] {index % 7, index / 7 + 1};
	}

	void tap(int dayOfMonth) throws Exception {
		float[] c = cell(dayOfMonth);
		// The panel is split into a 7 by 7 grid, a row of names over six weeks, and the touch hits
		// the cell's centre.
		float x = (c[0] + 0.5f) * k._pkalendar.getWidth() / 7, y = (c[1] + 0.5f) * k._pkalendar.getHeight() / 7;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	int frame(int dayOfMonth) throws Exception {
		float[] c = cell(dayOfMonth);
		Bitmap drawn = ((BitmapDrawable) k._pkalendar.getObject().getBackground()).getBitmap();
		float w = k._pkalendar.getWidth() / 7f, h = k._pkalendar.getHeight() / 7f;
		// Samples 4 px right of the cell's left edge, halfway down, where the frame colours
		// asserted below are read.
		return drawn.getPixel((int) (c[0] * w + 4), (int) ((c[1] + 0.5f) * h));
	}

	String slot(int dayOfMonth, int monthOfYear) throws Exception {
		return line("Smeny_" + year + ".smn", (monthOfYear - 1) * 31 + dayOfMonth);
	}

	/**
	 * Native graphics makes the canvas really paint, so getPixel reads the drawn colours.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void launcherOpensThisMonthWithTodayFramedRedAndNotesFramedWhite() throws Exception {
		// Two more days of this month that differ from today and each other: 2 and 3 when today is
		// the 1st, 1 and 3 on the 2nd, else 1 and 2.
		int other = day == 1 ? 2 : 1, plain = other + 1 == day ? other + 2 : other + 1;
		fcostatni._process_globals();
		List<String> notes = new ArrayList<>(Collections.nCopies(400, ""));
		notes.set((month - 1) * 31 + other, "Lékař");
		Files.write(file("Smeny_" + year + ".smn").toPath(), notes, StandardCharsets.UTF_8);
		open();
		assertEquals("Směny TŽ  -  zůstatek dovolené 25 dnů", status());
		assertEquals(month - 1, k._spmesic.getSelectedIndex());
		assertEquals(String.valueOf(year), k._sprok.getSelectedItem());
		assertEquals("A", k._spsmena.getSelectedItem());
		assertEquals(Color.RED, frame(day));
		assertTrue(Color.blue(frame(other)) > 0xC0);
		assertTrue(Color.blue(frame(plain)) < 0xA0);
	}

	@Test
	public void buttonsLongPressAndSwipeMoveTheMonth() throws Exception {
		open();
		// Position 11 is December, so the next month wraps into next year.
		choose(k._spmesic, 11);
		k._bnasledujici.getObject().performClick();
		assertEquals(0, k._spmesic.getSelectedIndex());
		assertEquals(String.valueOf(year + 1), k._sprok.getSelectedItem());
		k._bpredchozi.getObject().performClick();
		assertEquals(11, k._spmesic.getSelectedIndex());
		assertEquals(String.valueOf(year), k._sprok.getSelectedItem());
		k._bnasledujici.getObject().performLongClick();
		assertEquals(month - 1, k._spmesic.getSelectedIndex());
		// A swipe from x 250 to 50 moves forward a month and the reverse moves back; neither opens
		// the note panel as a tap would.
		touch(MotionEvent.ACTION_DOWN, 250, 100);
		touch(MotionEvent.ACTION_MOVE, 150, 100);
		touch(MotionEvent.ACTION_UP, 50, 100);
		assertEquals(month % 12, k._spmesic.getSelectedIndex());
		touch(MotionEvent.ACTION_DOWN, 50, 100);
		touch(MotionEvent.ACTION_UP, 250, 100);
		assertEquals(month - 1, k._spmesic.getSelectedIndex());
		assertFalse(k._pvlozeni.getVisible());
	}

	@Test
	public void spinnersRedrawTheChosenMonthYearAndCrew() throws Exception {
		open();
		Object drawn = k._pkalendar.getObject().getBackground();
		choose(k._spmesic, 2);
		// The old background is read before the assignment inside the call, so each check compares
		// it with the one drawn after the choice.
		assertNotSame(drawn, drawn = k._pkalendar.getObject().getBackground());
		// Year position 11 holds next year here, as the header's date shows.
		choose(k._sprok, 11);
		assertNotSame(drawn, drawn = k._pkalendar.getObject().getBackground());
		choose(k._spsmena, 4);
		assertNotSame(drawn, k._pkalendar.getObject().getBackground());
		// With crew position 4 chosen, the header ends in the three crews on R, O and N that day
		// rather than one crew's shift.
		tap(1);
		assertEquals(fcsmeny._getdenvtydnu(null, 1, 3, year + 1) + "  1.3.  "
				+ fcsmeny._getsmeny(null, 1, 3, year + 1, 0).substring(0, 3), text(k._lnadpis));
	}

	@Test
	public void aNoteIsSavedClearedAndClosedThroughThePanel() throws Exception {
		open();
		choose(k._spmesic, 11);
		tap(24);
		assertTrue(k._pvlozeni.getVisible());
		assertEquals(fcsmeny._getdenvtydnu(null, 24, 12, year) + "  24.12.  "
				+ fcostatni._getnazevobdobi(null, fcsmeny._getsmena(null, "A", 24, 12, year, 0)), text(k._lnadpis));
		assertEquals("Štědrý den", text(k._lsvatek));
		k._idov.getObject().performClick();
		((TextView) k._etpoznamka.getObject()).setText("u babičky");
		k._iulozit.getObject().performClick();
		assertFalse(k._pvlozeni.getVisible());
		// The change and the text are saved on one line, joined by " - ".
		assertEquals("Dovolená - u babičky", slot(24, 12));

		tap(24);
		assertEquals("Dovolená", text(k._lzmena));
		assertEquals("u babičky", text(k._etpoznamka));
		k._ikos.getObject().performClick();
		assertEquals("", text(k._lzmena) + text(k._etpoznamka));
		// Closing without saving leaves the cleared fields unstored, so the file keeps the earlier
		// line.
		k._ivzavri.getObject().performClick();
		assertFalse(k._pvlozeni.getVisible());
		assertEquals("Dovolená - u babičky", slot(24, 12));

		tap(25);
		k._ilek.getObject().performClick();
		k._iulozit.getObject().performClick();
		assertEquals("Lékař", slot(25, 12));

		// another year keeps its own notes
		choose(k._sprok, 11);
		tap(24);
		assertEquals("", text(k._lzmena) + text(k._etpoznamka));
		k._ivzavri.getObject().performClick();

		boolean shown = kalendar._poznamkablik;
		idle(1500);
		// The blink flag flips within 1.5 s; being equal again after another 1.5 s across pause
		// and resume means it flipped once more.
		assertNotEquals(shown, kalendar._poznamkablik);
		// leaving the app and coming back keeps the cells alternating
		screen.pause().resume();
		idle(1500);
		assertEquals(shown, kalendar._poznamkablik);
	}

	@Test
	public void vacationTakenUpToTodayLowersTheStatusCount() throws Exception {
		open();
		tap(day);
		k._idov.getObject().performClick();
		k._iulozit.getObject().performClick();
		assertEquals("Směny TŽ  -  zůstatek dovolené 24 dnů", status());
		// a note shorter than "Dov" is no vacation, and the count still draws
		tap(day == 1 ? 2 : 1);
		((TextView) k._etpoznamka.getObject()).setText("ok");
		k._iulozit.getObject().performClick();
		assertEquals("Směny TŽ  -  zůstatek dovolené 24 dnů", status());
	}

	@Test
	public void notesSplitIntoChangeAndTextAndCountsDecline() throws Exception {
		assertEquals("Dovolená", fcostatni._getzmena(null, "Dovolená - u babičky"));
		assertEquals("u babičky", fcostatni._getpoznamka(null, "Dovolená - u babičky"));
		assertEquals("Pracovní volno", fcostatni._getzmena(null, "Pracovní volno"));
		assertEquals("", fcostatni._getpoznamka(null, "Pracovní volno"));
		assertEquals("", fcostatni._getzmena(null, "ok") + fcostatni._getpoznamka(null, "ok"));
		// Count forms: 1 takes den, 4 dny, 0 and 5 dnů.
		assertEquals("0 dnů", fcostatni._sklonovani(null, 0, "den"));
		assertEquals("1 den", fcostatni._sklonovani(null, 1, "den"));
		assertEquals("4 dny", fcostatni._sklonovani(null, 4, "den"));
		assertEquals("5 dnů", fcostatni._sklonovani(null, 5, "den"));
		assertEquals("naplánováno", fcostatni._sklonovani(null, 5, "naplánovat"));
	}
}
