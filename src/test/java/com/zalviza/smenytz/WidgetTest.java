/*
 * Tests the home-screen widget as a host would: each update or click becomes a broadcast or
 * pending intent, the test runs the service this starts by hand, then reads back the widget's
 * view. texts joins the four labels, with "-" for a hidden one, so one string shows which view is
 * drawn.
 */
package com.zalviza.smenytz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

public class WidgetTest extends AppTest {
	final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
	final ComponentName receiver = new ComponentName(app, widget1.widget1_BR.class);
	final int hour = today.get(java.util.Calendar.HOUR_OF_DAY);
	ServiceController<widget1> service;

	@Before
	public void addWidget() {
		shadowOf(widgets).bindAppWidgetId(1, receiver);
	}

	/** The host's part: the broadcast reaches widget1_BR, and the service that it starts runs. */
	View deliver(Intent broadcast) {
		app.sendBroadcast(broadcast.setComponent(receiver));
		idle(0);
		Intent started = shadowOf(app).getNextStartedService();
		// The first delivery creates the service; later ones reuse that instance with the new
		// intent, so it is created only once.
		service = service == null ? Robolectric.buildService(widget1.class, started).create() : service.withIntent(started);
		service.startCommand(0, 1);
		return shadowOf(widgets).getViewFor(1);
	}

	View update() {
		return deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
	}

	View click(View widget, int id) {
		widget.findViewById(id).performClick();
		idle(0);
		Intent started = shadowOf(app).getNextStartedService();
		service.withIntent(started).startCommand(0, 2);
		return shadowOf(widgets).getViewFor(1);
	}

	static String text(View widget, int id) {
		return widget.findViewById(id).getVisibility() == View.VISIBLE ? ((TextView) widget.findViewById(id)).getText().toString() : "-";
	}

	static String texts(View widget) {
		return text(widget, R.id.widget1_laktobdobi) + "|" + text(widget, R.id.widget1_laktsmena) + "|"
				+ text(widget, R.id.widget1_laktporadi) + "|" + text(widget, R.id.widget1_laktsmeny);
	}

	@Test
	public void updateShowsTheChosenViewAndTheTimerRedrawsIt() throws Exception {
		String a = fcsmeny._getsmena(null, "A", day, month, year, 0);
		// With no settings file the widget shows crew A's shift letter and digit for today, and
		// the fourth label stays hidden.
		assertEquals("Směna A|" + a.charAt(0) + "|" + a.charAt(1) + "|-", texts(update()));

		// Crew 1, view 1 and schedule 1; a minute of looper time lets the widget's own timer
		// redraw from the new file, with no update broadcast.
		settings("1", "11", "1", "1", "1", "1", "5", "1", "2", "25", "1");
		idle(60 * 1000);
		View widget = shadowOf(widgets).getViewFor(1);
		String now = fcsmeny._getaktsmena(null, hour, day, month, year, 1);
		assertEquals(fcsmeny._getaktobdobi(null, hour) + "|" + now.charAt(0) + "|" + now.charAt(1) + "|-", texts(widget));
		ProgressBar worked = widget.findViewById(R.id.widget1_pbodpracovano);
		assertEquals(View.VISIBLE, worked.getVisibility());
		assertEquals(fcsmeny._getaktodpracovano(null, hour, today.get(java.util.Calendar.MINUTE)), worked.getProgress());

		// View 2 with schedule 0: the day's digit picks První or Druhá, followed by the three
		// crews on R, O and N.
		settings("0", "0", "2", "1", "1", "1", "5", "1", "2", "25", "0");
		String crews = fcsmeny._getsmeny(null, day, month, year, 0);
		assertEquals((crews.endsWith("1") ? "První" : "Druhá") + "|-|-|" + crews.substring(0, 3), texts(update()));
	}

	@Test
	public void clicksOpenTheNavigatorAndSwitchTheView() throws Exception {
		View widget = update();
		click(widget, R.id.widget1_paktsmena);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(navigator.class.getName(), opened.getComponent().getClassName());
		// Starting an activity from a context that is not an activity needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		widget = click(widget, R.id.widget1_imgnastaveni);
		assertEquals("1", line("nastaveni.set", 3));
		assertEquals(fcsmeny._getaktobdobi(null, hour), text(widget, R.id.widget1_laktobdobi));
	}

	@Test
	public void switchingSkipsTheViewsThatTheSettingsTurnOff() throws Exception {
		// View 1 is shown and view 0 is off, so the button goes from 1 to 2, then wraps past 0
		// back to 1.
		settings("0", "0", "1", "0", "1", "1", "5", "1", "2", "25", "0");
		View widget = update();
		click(widget, R.id.widget1_imgnastaveni);
		assertEquals("2", line("nastaveni.set", 3));
		click(widget, R.id.widget1_imgnastaveni);
		assertEquals("1", line("nastaveni.set", 3));
	}

	@Test
	public void removingTheLastWidgetStopsTheService() {
		update();
		deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		// APPWIDGET_DISABLED, sent when the last widget goes, makes the service stop itself.
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void settingsAreStoredAndReadBackAndDefaultWhenMissing() throws Exception {
		fcostatni._process_globals();
		fcostatni._nactinastaveni(null);
		assertEquals("Uoženo implicitní nastavení", ShadowToast.getTextOfLatestToast());
		assertEquals("0|1|5|1|2.0|25", fcostatni._vybranasmena + "|" + fcostatni._zobrpohled2 + "|" + fcostatni._kliknawidget
				+ "|" + fcostatni._kliknaroh + "|" + fcostatni._zvetseni + "|" + fcostatni._pocetdnudovolene);
		assertEquals("1.0", line("nastaveni.set", 0));

		fcostatni._vybranasmena = "3";
		fcostatni._pozadi = 7;
		fcostatni._zobrpohled1 = 0;
		fcostatni._zvetseni = 4;
		fcostatni._harmonogram = 1;
		fcostatni._uloznastaveni(null);
		fcostatni._process_globals();
		fcostatni._nactinastaveni(null);
		// Text size 4 reads back as 4.0, so it is kept as a floating value.
		assertEquals("3|7|0|4.0|1", fcostatni._vybranasmena + "|" + fcostatni._pozadi + "|" + fcostatni._zobrpohled1
				+ "|" + fcostatni._zvetseni + "|" + fcostatni._harmonogram);
	}
}
