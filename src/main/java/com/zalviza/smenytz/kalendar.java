/*
 * Runs one Android screen that paints a month calendar of shifts onto a panel and offers a note
 * panel for editing a single day's entry. The Android callbacks first build processBA and a
 * BALayout. WaitForLayout then polls until that layout has a size, and afterFirstLayout raises
 * 'globals', 'activity_create' and 'activity_resume' in that order; these are named like the
 * underscore methods further down. Those methods reach every view through the static mostCurrent,
 * so they rely on an instance being current. Buttons, spinners, swipes and a 1500 ms timer all end
 * in _vykreslikalendar, which repaints every cell from the spinner selections and
 * _fcostatni._souborrok, while _iulozit_click writes one day's entry back into _souborrok.
 */
package com.zalviza.smenytz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * At most one instance is meant to be live. onCreate and onResume make an instance mostCurrent and
 * onPause clears it. previousOne keeps a weak handle to a paused instance that was not finishing,
 * so the next onCreate can finish that instance.
 */
public class kalendar extends Activity implements B4AActivity{
	public static kalendar mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout, so the polling runnable stops as
	 * soon as one run has reached afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first 'activity_create' of the process has been raised, and is passed
	 * to it as _firsttime. Later instances therefore see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during 'activity_create' and read by onCreateOptionsMenu. It is null
     * when no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak, so holding the last paused instance here does not keep that Activity in memory once
     * Android has released it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily, so a screen without items keeps menuItems null and onCreateOptionsMenu
		// returns false for it.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process creates processBA and sets the device scale. A
		// later instance reuses processBA and instead finishes any older paused instance still
		// referenced by previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zalviza.smenytz", "com.zalviza.smenytz.kalendar");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself when the same object
			// comes back through onCreate.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (kalendar).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has run 'activity_create' and sets it back to
        // false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
       	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created for this instance does its work even if an earlier
		// instance already completed a layout pass.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same wl object is passed to startFromActivity, and the 5 ms delayed post is made
        // here only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler every 5 ms until the layout has a non-zero width, then hands over to
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops quietly if a previous run already finished or if no instance is current, for
			// example after onPause set mostCurrent to null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet. The runnable reposts itself
            // instead of letting the layouts load with zero sizes.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout parameters to the measured pixel size, so the views loaded later are
			// laid out against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the runnable waited. In that case this
        // one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zalviza.smenytz", "com.zalviza.smenytz.kalendar");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode 'SHELL' is raised only for the first instance. 'CREATE' is then raised
        // with the objects of this instance, and _activity is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zalviza.smenytz.kalendar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then the 'globals' event that recreates the view
        // wrappers, and only then 'activity_create', which loads layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (kalendar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set after the event, so _activity_create receives true exactly once per process.
		isFirst = false;
		// Code run by 'activity_create' can change mostCurrent. In that case the resume half below
		// is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (kalendar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection for API 11 and above, so
        // onCreateOptionsMenu runs again and picks up items added during 'activity_create'. A
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when a handler named
            // 'activity_actionbarhomeclick' exists. Errors are printed, and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// When the 'oncreateoptionsmenu' hook reports true, the menu it built stands and menuItems
		// is ignored.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Items are added in the order addMenuItem received them. An icon is set when a drawable
		// exists, and addToBar items ask to show in the action bar when there is room.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // A tap on the action bar home button raises 'activity_actionbarhomeclick' and consumes
        // the selection. Any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the method always returns true, so the menu is always
    // allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, checked on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and the event name is the lower-cased item
			// event plus "_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return kalendar.class;
	}
    /**
     * Cached per instance. They stay null until the first key event and then hold whether
     * 'activity_keypress' or 'activity_keyup' exists for the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is consumed at once and handled later on BA.handler. If the
			// handler then returns false, runDirectly finishes the activity from that posted run.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back below API 18, are decided synchronously. A true result
				// consumes the key, and false lets the superclass handle it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. Example: a handler returning false for
			// KEYCODE_BACK leads to finish(), while false for any other key returns false to the
			// caller.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as 'activity_keypress': only an explicit false from the handler passes the
			// key-up to the superclass.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it rather than the one that first
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an instance paused before its first
        // layout raises no pause event.
        if (_activity == null)
            return;
        // A paused instance that is no longer current must not clear mostCurrent, which by now
        // belongs to a newer instance.
        if (this != mostCurrent)
			return;		
		// Open message boxes are dismissed before 'activity_pause' is raised with isFinishing as
		// _userclosed.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (kalendar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once this is null, the static handlers below and any pending WaitForLayout or
        // ResumeMessage stop acting on this instance.
        mostCurrent = null;
        // Only an instance that is not finishing, for example one sent to the background, is
        // remembered, so a fresh onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy so the next onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is deferred through a posted message, so 'activity_resume' is raised after
        	// onResume returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            kalendar mc = mostCurrent;
			// Dropped when no instance is current or when the current one is not the instance that
			// posted the message.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (kalendar) Resume **");
            // Checked again after setActivityPaused and logging, so 'activity_resume' never goes
            // to an instance that stopped being current in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result is forwarded to processBA first. The hook then receives only the two codes,
         // not the returned intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One 'activity_permissionresult' event is raised per requested permission, paired with
        // grantResults by index. Two permissions, one granted and one denied, give two events:
        // (first name, true) and (second name, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // The package's main class is found by name and its static initializeProcessGlobals is
            // invoked. Any lookup or call failure is rethrown as a RuntimeException and stops the
            // screen.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Phase of the blinking display. _casovacblikani_tick flips it, and _vykreslikalendar shows note
 * text when it is true and change text when it is false.
 */
public static boolean _poznamkablik = false;
/**
 * Touch-down coordinates saved by _pkalendar_touch. They are compared with the lift-off point to
 * tell a swipe from a tap.
 */
public static long _xposun = 0L;
public static long _yposun = 0L;
/**
 * Day of the month under the last touch, or 0 when the touch was on a blank or header cell. Taps
 * only open the note panel when it is non-zero.
 */
public static int _vybranyden = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnavigace = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bpredchozi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnasledujici = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spmesic = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sprok = null;
public anywheresoftware.b4a.objects.LabelWrapper _lstatus = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spsmena = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnadpis = null;
public anywheresoftware.b4a.objects.LabelWrapper _lzmena = null;
public anywheresoftware.b4a.objects.PanelWrapper _pkalendar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lkalendar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pvlozeni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpoznamka = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _idov = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ipv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _izv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ilek = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ipar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _izas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _inad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ipoznamka = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iulozit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ikos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivzavri = null;
public anywheresoftware.b4a.objects.LabelWrapper _lsvatek = null;
/**
 * Fires every 1500 ms while the screen is resumed, and each tick repaints the whole calendar.
 */
public anywheresoftware.b4a.objects.Timer _casovacblikani = null;
public com.zalviza.smenytz.main _main = null;
public com.zalviza.smenytz.starter _starter = null;
public com.zalviza.smenytz.navigator _navigator = null;
public com.zalviza.smenytz.agenda _agenda = null;
public com.zalviza.smenytz.informace _informace = null;
public com.zalviza.smenytz.napoveda _napoveda = null;
public com.zalviza.smenytz.parametry _parametry = null;
public com.zalviza.smenytz.widget1 _widget1 = null;
public com.zalviza.smenytz.fcsmeny _fcsmeny = null;
public com.zalviza.smenytz.fcostatni _fcostatni = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main layout goes onto the activity, then panel_poznamka is loaded into the _pvlozeni panel.
mostCurrent._activity.LoadLayout("Kalendar_layout",mostCurrent.activityBA);
mostCurrent._pvlozeni.LoadLayout("panel_poznamka",mostCurrent.activityBA);
// The spinners are filled for today's month and year before positioning and drawing, because
// _vykreslikalendar reads its month, year and shift from their selections.
_nactimesiceroky(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_nastavpoziceprvku();
// The year is taken from the spinner text, parsed as a double and truncated to an int. The month
// is the spinner index plus one.
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
 // timer toggling between note and change text in the calendar cells
mostCurrent._casovacblikani.Initialize(processBA,"CasovacBlikani",(long) (1500));
// Enabled at once. _activity_pause and _activity_resume switch it off and on again.
mostCurrent._casovacblikani.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stopped so no repaint runs while the screen is paused.
mostCurrent._casovacblikani.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._casovacblikani.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bnasledujici_click() throws Exception{
// December wraps to January of the next year in the list. With years 2014..2034 and 2024 selected,
// December 2024 becomes January 2025. At the last index, 20, only the month wraps.
if (mostCurrent._spmesic.getSelectedIndex()==11) { 
mostCurrent._spmesic.setSelectedIndex((int) (0));
if (mostCurrent._sprok.getSelectedIndex()<20) { 
mostCurrent._sprok.setSelectedIndex((int) (mostCurrent._sprok.getSelectedIndex()+1));
 };
 }else {
mostCurrent._spmesic.setSelectedIndex((int) (mostCurrent._spmesic.getSelectedIndex()+1));
 };
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _bnasledujici_longclick() throws Exception{
// A long press recenters both spinners on today. The year list is rebuilt as ten years either side
// of the current year, and the calendar is redrawn.
_nactimesiceroky(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The shift argument here is _getsymbolsmeny of the spinner index turned into a string, not the
// selected item text as in the other redraw calls.
_vykreslikalendar(mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,BA.NumberToString(mostCurrent._spsmena.getSelectedIndex())),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _bpredchozi_click() throws Exception{
// January wraps to December of the previous year. With 2024 selected, January 2024 becomes
// December 2023. At index 0, the first year, only the month wraps.
if (mostCurrent._spmesic.getSelectedIndex()==0) { 
mostCurrent._spmesic.setSelectedIndex((int) (11));
if (mostCurrent._sprok.getSelectedIndex()>0) { 
mostCurrent._sprok.setSelectedIndex((int) (mostCurrent._sprok.getSelectedIndex()-1));
 };
 }else {
mostCurrent._spmesic.setSelectedIndex((int) (mostCurrent._spmesic.getSelectedIndex()-1));
 };
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _bpredchozi_longclick() throws Exception{
_nactimesiceroky(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_vykreslikalendar(mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,BA.NumberToString(mostCurrent._spsmena.getSelectedIndex())),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _casovacblikani_tick() throws Exception{
// The phase flips before the full redraw, so cells that have both parts alternate between them
// every 1500 ms.
_poznamkablik = anywheresoftware.b4a.keywords.Common.Not(_poznamkablik);
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _globals() throws Exception{
// Resets touch state and replaces every view wrapper with a new, uninitialized object before
// 'activity_create' loads the layouts.
_xposun = 0L;
_yposun = 0L;
_vybranyden = 0;
mostCurrent._pnavigace = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pkalendar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pvlozeni = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bpredchozi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bnasledujici = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spmesic = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sprok = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spsmena = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lnadpis = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lzmena = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lkalendar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lsvatek = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etpoznamka = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._idov = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ipv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._izv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ilek = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ipar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._izas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._inad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ipoznamka = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iulozit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ikos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivzavri = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._casovacblikani = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _idov_click() throws Exception{
// Each icon button writes one fixed text into _lzmena. _vykreslikalendar matches the same strings
// exactly when it chooses a cell icon, so the two lists must stay identical.
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Dovolená"));
return "";
}
public static String  _ikos_click() throws Exception{
// Clears both fields, so a following save stores an empty string for the day.
mostCurrent._lzmena.setText(BA.ObjectToCharSequence(""));
mostCurrent._etpoznamka.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _ilek_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Lékař"));
return "";
}
public static String  _inad_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Nadpracování"));
return "";
}
public static String  _ipar_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Paragraf"));
return "";
}
public static String  _ipoznamka_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Poznámka"));
return "";
}
public static String  _ipv_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Pracovní volno"));
return "";
}
public static String  _iulozit_click() throws Exception{
String _output = "";
 // stored value is "change - note", or whichever of the two is filled in
if (mostCurrent._etpoznamka.getText().equals("") && mostCurrent._lzmena.getText().equals("")) { 
_output = "";};
if (mostCurrent._etpoznamka.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._lzmena.getText().equals("")) { 
_output = mostCurrent._etpoznamka.getText();};
if (mostCurrent._etpoznamka.getText().equals("") && mostCurrent._lzmena.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_output = mostCurrent._lzmena.getText();};
if (mostCurrent._etpoznamka.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._lzmena.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// Both filled joins them with " - ". For example, _lzmena "Lékař" and note "10:00" give "Lékař -
// 10:00". The four conditions are mutually exclusive, so exactly one assignment runs.
_output = mostCurrent._lzmena.getText()+" - "+mostCurrent._etpoznamka.getText();};
// The entry is stored in _souborrok at the index for the selected day and month. _ulozpoznamkyrok
// is then called with the year from the spinner, and only after that is the calendar redrawn and
// the panel closed.
mostCurrent._fcostatni._souborrok.Set(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1)),(Object)(_output));
mostCurrent._fcostatni._ulozpoznamkyrok(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())));
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
_zavripanelpoznamka();
return "";
}
public static String  _ivzavri_click() throws Exception{
_zavripanelpoznamka();
return "";
}
public static String  _izas_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Zastupování"));
return "";
}
public static String  _izv_click() throws Exception{
mostCurrent._lzmena.setText(BA.ObjectToCharSequence("Z volno"));
return "";
}
public static String  _nactimesiceroky(int _vybranymesic,int _vybranyrok) throws Exception{
int _i = 0;
mostCurrent._spmesic.Clear();
// Twelve names in calendar order, so spinner index plus one is the month number used everywhere
// else in this class.
mostCurrent._spmesic.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Leden","Únor","Březen","Duben","Květen","Červen","Červenec","Srpen","Září","Říjen","Listopad","Prosinec"}));
 // years from ten before to ten after the given year
mostCurrent._sprok.Clear();
{
final int step3 = 1;
// The list runs from ten years before to ten years after the given year, 21 entries in all. For
// 2024 that is 2014..2034, and index 10 holds 2024.
final int limit3 = (int) (_vybranyrok+10);
_i = (int) (_vybranyrok-10) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._sprok.Add(BA.NumberToString(_i));
 }
};
// Month numbers are 1-based, and spinner indexes are 0-based.
mostCurrent._spmesic.setSelectedIndex((int) (_vybranymesic-1));
// Index 10 is always the year passed in, because the list starts ten years earlier.
mostCurrent._sprok.setSelectedIndex((int) (10));
mostCurrent._spsmena.Clear();
mostCurrent._spsmena.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"A","B","C","D","X"}));
// The shift spinner follows the symbol _getsymbolsmeny returns for _fcostatni._vybranasmena. If
// that symbol is none of the five, no index is set here.
if (mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,mostCurrent._fcostatni._vybranasmena).equals("A")) { 
mostCurrent._spsmena.setSelectedIndex((int) (0));};
if (mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,mostCurrent._fcostatni._vybranasmena).equals("B")) { 
mostCurrent._spsmena.setSelectedIndex((int) (1));};
if (mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,mostCurrent._fcostatni._vybranasmena).equals("C")) { 
mostCurrent._spsmena.setSelectedIndex((int) (2));};
if (mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,mostCurrent._fcostatni._vybranasmena).equals("D")) { 
mostCurrent._spsmena.setSelectedIndex((int) (3));};
if (mostCurrent._fcostatni._getsymbolsmeny(mostCurrent.activityBA,mostCurrent._fcostatni._vybranasmena).equals("X")) { 
mostCurrent._spsmena.setSelectedIndex((int) (4));};
return "";
}
public static String  _nastavpoziceprvku() throws Exception{
// The calendar panel sits below the navigation panel and _lkalendar and fills the space above the
// status label. Example: activity height 1000, navigation 100, _lkalendar 50, status 60 give panel
// top 150, panel height 790 and status top 940.
mostCurrent._pkalendar.setTop((int) (mostCurrent._pnavigace.getTop()+mostCurrent._pnavigace.getHeight()+mostCurrent._lkalendar.getHeight()));
mostCurrent._pkalendar.setWidth(mostCurrent._activity.getWidth());
mostCurrent._pkalendar.setHeight((int) (mostCurrent._activity.getHeight()-(mostCurrent._pnavigace.getHeight()+mostCurrent._lkalendar.getHeight()+mostCurrent._lstatus.getHeight())));
mostCurrent._lstatus.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._lstatus.getHeight()));
// Places _spsmena so its right edge ends 5 px plus the width of _bnasledujici before the right
// edge of _pnavigace.
mostCurrent._spsmena.setLeft((int) (mostCurrent._pnavigace.getWidth()-(mostCurrent._spsmena.getWidth()+mostCurrent._bnasledujici.getWidth()+5)));
return "";
}
public static String  _pkalendar_touch(int _action,float _x,float _y) throws Exception{
double _denvmesici = 0;
// While the note panel is visible, touches on the calendar are ignored entirely, including the day
// recalculation at the end.
if (mostCurrent._pvlozeni.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_action==mostCurrent._pkalendar.TOUCH_ACTION_DOWN) { 
_xposun = (long) (_x);
_yposun = (long) (_y);
 };
if (_action==mostCurrent._pkalendar.TOUCH_ACTION_MOVE) { 
// The panel follows the finger at a quarter of the drag distance. A drag 200 px to the right moves
// its left edge to 50.
mostCurrent._pkalendar.setLeft((int) ((_x-_xposun)/(double)4));
 };
if (_action==mostCurrent._pkalendar.TOUCH_ACTION_UP) { 
// On lift-off the panel snaps back to 0 before any month change is applied.
mostCurrent._pkalendar.setLeft((int) (0));
 // swipe to the left: next month
if (_xposun-_x>150) { 
// A swipe needs more than 150 px of horizontal travel. Down at x 400 and up at x 200 is 200 px to
// the left, so the next month is shown.
_bnasledujici_click();
 };
 // swipe to the right: previous month
if (_x-_xposun>150) { 
_bpredchozi_click();
 };
 // a tap on a day opens the note panel
if (anywheresoftware.b4a.keywords.Common.Abs(_xposun-_x)<50 && _vybranyden!=0) { 
// The heading is the weekday, the "day.month." text, and then either _getnazevobdobi of this day's
// shift, or, for shift X, the first three characters of _getsmeny. The stored entry and the
// _getsvatek text are passed on for the panel.
_zobrazpanelpoznamka(mostCurrent._fcsmeny._getdenvtydnu(mostCurrent.activityBA,_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())))+"  "+BA.NumberToString(_vybranyden)+"."+BA.NumberToString((mostCurrent._spmesic.getSelectedIndex()+1))+".  "+(mostCurrent._spsmena.getSelectedItem().equals("X")==anywheresoftware.b4a.keywords.Common.False?mostCurrent._fcostatni._getnazevobdobi(mostCurrent.activityBA,mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,mostCurrent._spsmena.getSelectedItem(),_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram)):mostCurrent._fcsmeny._getsmeny(mostCurrent.activityBA,_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram).substring((int) (0),(int) (3))),BA.ObjectToString(mostCurrent._fcostatni._souborrok.Get(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1)))),mostCurrent._fcsmeny._getsvatek(mostCurrent.activityBA,_vybranyden,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem()))));
 };
 };
 // day of the month under the touch point (7x7 grid, first row holds the weekday names)
_denvmesici = 0;
// Column plus row times 7 minus 6 gives the cell's position counted from 1 in the first date row.
// Example with a 700x700 panel: x 250, y 150 is column 2, row 1, so 2+7-6=3. With a month offset
// of 2 that becomes day 1, matching the drawing loop.
_denvmesici = (int) (_x/(double)(mostCurrent._pkalendar.getWidth()/(double)7))+(int) (_y/(double)(mostCurrent._pkalendar.getHeight()/(double)7))*7-6;
_vybranyden = (int) ((_denvmesici-Double.parseDouble(mostCurrent._fcsmeny._offsetzacatekmesice(mostCurrent.activityBA,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem()))))));
// Cells before the first day or after the last day of the month are stored as 0, meaning no day.
if (_vybranyden<=0) { 
_vybranyden = (int) (0);};
if (_vybranyden>mostCurrent._fcsmeny._getpocetdnuvmesici(mostCurrent.activityBA,(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())))) { 
_vybranyden = (int) (0);};
 };
return "";
}
public static String  _process_globals() throws Exception{
_poznamkablik = false;
return "";
}
public static String  _spmesic_itemclick(int _position,Object _value) throws Exception{
// Any spinner selection redraws with all three current selections, not only the one that changed.
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _sprok_itemclick(int _position,Object _value) throws Exception{
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _spsmena_itemclick(int _position,Object _value) throws Exception{
_vykreslikalendar(mostCurrent._spsmena.getSelectedItem(),(int) (mostCurrent._spmesic.getSelectedIndex()+1),(int) (Double.parseDouble(mostCurrent._sprok.getSelectedItem())),mostCurrent._fcostatni._harmonogram);
return "";
}
public static String  _vykreslikalendar(String _smenakresli,int _kterymesickreslit,int _kteryrokkreslit,int _jakyharmongramkreslit) throws Exception{
int _x = 0;
int _y = 0;
int _denvmesici = 0;
float _sirkabunky = 0f;
float _vyskabunky = 0f;
float _zvetseni = 0f;
float _velikostpismadat = 0f;
float _velikostpismasmeny = 0f;
float _velikostpismamale = 0f;
float _velikostpismapoznamky = 0f;
String _datum = "";
String _poznamka = "";
String _poznamkamin = "";
int _color = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvk = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obr = null;
_cvk = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The year's notes are loaded on every repaint, before the loop reads _souborrok for each cell.
mostCurrent._fcostatni._nactipoznamkyrok(mostCurrent.activityBA,_kteryrokkreslit);
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_obr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvk.Initialize((android.view.View)(mostCurrent._pkalendar.getObject()));
_r.Initialize((int) (0),(int) (0),mostCurrent._pkalendar.getWidth(),mostCurrent._pkalendar.getHeight());
_cvk.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The panel is split into a 7x7 grid. Row 0 holds the weekday header, and date rows start at row
// 1.
_sirkabunky = (float) (mostCurrent._pkalendar.getWidth()/(double)7);
_vyskabunky = (float) (mostCurrent._pkalendar.getHeight()/(double)7);
 // text scale chosen in the settings
if (mostCurrent._fcostatni._zvetseni==0) { 
_zvetseni = (float) (0.5f);};
if (mostCurrent._fcostatni._zvetseni==1) { 
_zvetseni = (float) (0.8f);};
if (mostCurrent._fcostatni._zvetseni==2) { 
_zvetseni = (float) (1);};
if (mostCurrent._fcostatni._zvetseni==3) { 
_zvetseni = (float) (1.2f);};
if (mostCurrent._fcostatni._zvetseni==4) { 
_zvetseni = (float) (1.3f);};
// Font sizes scale with cell height. Example: cell height 100 and _zvetseni 2 (factor 1) give date
// 10, shift 20, small letters 12.5 and note text 6.25.
_velikostpismadat = (float) ((_vyskabunky/(double)10)*_zvetseni);
_velikostpismasmeny = (float) ((_vyskabunky/(double)5)*_zvetseni);
_velikostpismamale = (float) ((_vyskabunky/(double)8)*_zvetseni);
_velikostpismapoznamky = (float) ((_vyskabunky/(double)16)*_zvetseni);
 // weekday names in the first row
{
final int step35 = 1;
final int limit35 = (int) (6);
_x = (int) (0) ;
for (;_x <= limit35 ;_x = _x + step35 ) {
// The header asks _getdenvtydnu for days 1..7 of month 1 of year 1900, seven consecutive dates,
// and draws each returned string centred in its column at fixed size 18.
_cvk.DrawText(mostCurrent.activityBA,mostCurrent._fcsmeny._getdenvtydnu(mostCurrent.activityBA,(int) (_x+1),(int) (1),(int) (1900)),(float) ((_x*_sirkabunky)+_sirkabunky/(double)2-2),(float) (_vyskabunky-25),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
// Starts negative, so the first cells of row 1 stay blank. With an offset of 3, cells 0..2 have
// indexes -3..-1, and the fourth cell is day 1.
_denvmesici = (int) (0-Double.parseDouble(mostCurrent._fcsmeny._offsetzacatekmesice(mostCurrent.activityBA,_kterymesickreslit,_kteryrokkreslit)));
{
final int step42 = 1;
final int limit42 = (int) (7);
_y = (int) (1) ;
for (;_y <= limit42 ;_y = _y + step42 ) {
{
final int step43 = 1;
final int limit43 = (int) (6);
_x = (int) (0) ;
for (;_x <= limit43 ;_x = _x + step43 ) {
// A cell is painted only when its index lies within 0..days-1, and the day shown is index plus
// one.
if (_denvmesici>=0 && _denvmesici<=mostCurrent._fcsmeny._getpocetdnuvmesici(mostCurrent.activityBA,_kterymesickreslit,_kteryrokkreslit)-1) { 
// The cell frame is inset 4 px on every side, so neighbouring frames do not touch.
_r.Initialize((int) ((_x*_sirkabunky)+4),(int) ((_y*_vyskabunky)+4),(int) ((_x*_sirkabunky)+_sirkabunky-4),(int) ((_y*_vyskabunky)+_vyskabunky-4));
_cvk.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 // days with a note get a white frame
if ((mostCurrent._fcostatni._souborrok.Get(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit))).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) { 
_cvk.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 // today gets a red frame
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==_denvmesici+1 && anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==_kterymesickreslit && anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==_kteryrokkreslit) { 
_cvk.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
// _color set here is also used for the shift letter when that letter is not R, O, N or V. Such a
// letter appears light grey, or red on a holiday.
_color = 0;
_datum = BA.NumberToString(_denvmesici+1);
if (mostCurrent._fcsmeny._getsvatek(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit).equals("")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 }else {
 // public holiday: red date marked with an asterisk
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (50),(int) (50));
_datum = _datum+"*";
 };
// The date goes in the top-left corner, 10 px from the cell's left edge.
_cvk.DrawText(mostCurrent.activityBA,_datum,(float) ((_x*_sirkabunky)+6+4),(float) ((_y*_vyskabunky)+(_vyskabunky/(double)5)+4),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_velikostpismadat,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 // single shift: one coloured letter
if (_smenakresli.equals("X")==anywheresoftware.b4a.keywords.Common.False) { 
// Only the first character of _getsmena is drawn. R, O, N and V each get their own colour.
if (mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,_smenakresli,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)).equals("R")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (130),(int) (0));};
if (mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,_smenakresli,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)).equals("O")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (180),(int) (0));};
if (mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,_smenakresli,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)).equals("N")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (180),(int) (200));};
if (mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,_smenakresli,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)).equals("V")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (200),(int) (20));};
_cvk.DrawText(mostCurrent.activityBA,mostCurrent._fcsmeny._getsmena(mostCurrent.activityBA,_smenakresli,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)),(float) ((_x*_sirkabunky)+_sirkabunky/(double)2-2),(float) ((_y*_vyskabunky)+(_vyskabunky/2.1)+_velikostpismasmeny),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,_velikostpismasmeny,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 // shift X: three small letters side by side
if (_smenakresli.equals("X")) { 
// For X, the first three characters of _getsmeny are drawn side by side at the cell centre minus a
// quarter width, the centre, and plus a quarter width, in the same three colours used for R, O and
// N.
_cvk.DrawText(mostCurrent.activityBA,mostCurrent._fcsmeny._getsmeny(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (0),(int) (1)),(float) ((_x*_sirkabunky)+_sirkabunky/(double)2-(_sirkabunky/(double)4)),(float) ((_y*_vyskabunky)+(_vyskabunky/2.1)+_velikostpismamale),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_velikostpismamale,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (130),(int) (0)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvk.DrawText(mostCurrent.activityBA,mostCurrent._fcsmeny._getsmeny(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (1),(int) (2)),(float) ((_x*_sirkabunky)+_sirkabunky/(double)2),(float) ((_y*_vyskabunky)+(_vyskabunky/2.1)+_velikostpismamale),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_velikostpismamale,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (180),(int) (0)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvk.DrawText(mostCurrent.activityBA,mostCurrent._fcsmeny._getsmeny(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit,_kteryrokkreslit,_jakyharmongramkreslit).substring((int) (2),(int) (3)),(float) ((_x*_sirkabunky)+_sirkabunky/(double)2+(_sirkabunky/(double)4)),(float) ((_y*_vyskabunky)+(_vyskabunky/2.1)+_velikostpismamale),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_velikostpismamale,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (180),(int) (200)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
_poznamka = "";
_poznamkamin = "";
// The full stored entry for the day, which the blink phase may narrow below to only the note or
// only the change part.
_poznamka = BA.ObjectToString(mostCurrent._fcostatni._souborrok.Get(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit)));
 // alternately show the note text and the change text
if (_poznamkablik==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._fcostatni._getpoznamka(mostCurrent.activityBA,_poznamka)).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_poznamka = mostCurrent._fcostatni._getpoznamka(mostCurrent.activityBA,_poznamka);};
 };
if (_poznamkablik==anywheresoftware.b4a.keywords.Common.False) { 
if ((mostCurrent._fcostatni._getzmena(mostCurrent.activityBA,_poznamka)).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_poznamka = mostCurrent._fcostatni._getzmena(mostCurrent.activityBA,_poznamka);};
 };
// Only the first 8 characters fit under a cell. For example, "Dovolená - dopoledne" is shown as
// "Dovolená".
if (_poznamka.length()>=8) { 
_poznamkamin = _poznamka.substring((int) (0),(int) (8));}else {
_poznamkamin = _poznamka;};
_cvk.DrawText(mostCurrent.activityBA,_poznamkamin,(float) ((_x*_sirkabunky)+_sirkabunky/(double)2-1),(float) ((_y*_vyskabunky)+_vyskabunky-_velikostpismamale),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_velikostpismapoznamky,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 // icon of the change in the top right corner of the cell
if ((mostCurrent._fcostatni._souborrok.Get(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit))).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) { 
_poznamka = "";
_poznamka = BA.ObjectToString(mostCurrent._fcostatni._souborrok.Get(mostCurrent._fcostatni._getindexpoznamky(mostCurrent.activityBA,_denvmesici+1,_kterymesickreslit)));
// The icon is picked by exact match on the change text. An empty change part, meaning a plain
// note, also uses Poznamka.png.
_poznamka = mostCurrent._fcostatni._getzmena(mostCurrent.activityBA,_poznamka);
if (_poznamka.equals("Dovolená")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Dovolena.png");};
if (_poznamka.equals("Pracovní volno")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pv.png");};
if (_poznamka.equals("Z volno")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Zv.png");};
if (_poznamka.equals("Lékař")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Lekar.png");};
if (_poznamka.equals("Paragraf")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Paragraf.png");};
if (_poznamka.equals("Zastupování")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Zastupovani.png");};
if (_poznamka.equals("Nadpracování")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Nadpracovani.png");};
if (_poznamka.equals("Poznámka")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Poznamka.png");};
if (_poznamka.equals("")) { 
_obr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Poznamka.png");};
// A square with a side of one fifth of the cell height, 7 px in from the cell's top and right
// edges. Example: a 100x100 cell in column 0, row 1 gives the rectangle 73,107 to 93,127.
_r.Initialize((int) ((_x*_sirkabunky)+_sirkabunky-4-(_vyskabunky/(double)5)-3),(int) ((_y*_vyskabunky)+4+3),(int) ((_x*_sirkabunky)+_sirkabunky-4-3),(int) ((_y*_vyskabunky)+4+(_vyskabunky/(double)5)+3));
_cvk.DrawBitmap((android.graphics.Bitmap)(_obr.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 };
 }
// Incremented for every cell, blank or not, so the index stays aligned with grid position.
_denvmesici = (int) (_denvmesici+1);
 }
};
 }
};
// Invalidated so the drawing on the panel's canvas is shown.
mostCurrent._pkalendar.Invalidate();
// The status line shows _getnazevharmonogramu of the current harmonogram plus _pocetdnudovolene
// minus _getplandovolena for today's day and month, worded by _sklonovani with "den".
mostCurrent._lstatus.setText(BA.ObjectToCharSequence(mostCurrent._fcostatni._getnazevharmonogramu(mostCurrent.activityBA,mostCurrent._fcostatni._harmonogram)+"  -  zůstatek dovolené "+mostCurrent._fcostatni._sklonovani(mostCurrent.activityBA,(int) (mostCurrent._fcostatni._pocetdnudovolene-mostCurrent._fcostatni._getplandovolena(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),"den")));
return "";
}
public static String  _zavripanelpoznamka() throws Exception{
// Re-enables every control _zobrazpanelpoznamka disabled and hides the panel. _pkalendar_touch
// reacts again once _pvlozeni is no longer visible.
mostCurrent._pnavigace.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bpredchozi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bnasledujici.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spmesic.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sprok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spsmena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pvlozeni.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pvlozeni.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _zobrazpanelpoznamka(String _datum,String _puvodnipoznamka,String _svatek) throws Exception{
// Centred horizontally at the top. An activity 1080 px wide and a panel 800 px wide give left 140.
mostCurrent._pvlozeni.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._pvlozeni.getWidth())/(double)2));
mostCurrent._pvlozeni.setTop((int) (0));
// Navigation controls are disabled while the panel is open, so the month, year and shift cannot
// change under the day being edited.
mostCurrent._pnavigace.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bpredchozi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bnasledujici.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spmesic.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sprok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spsmena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pvlozeni.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pvlozeni.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lnadpis.setText(BA.ObjectToCharSequence(_datum));
mostCurrent._lzmena.setText(BA.ObjectToCharSequence(mostCurrent._fcostatni._getzmena(mostCurrent.activityBA,_puvodnipoznamka)));
// When a change part is found, the edit box gets only the note part. Otherwise the whole stored
// string goes into the edit box.
if (mostCurrent._lzmena.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._etpoznamka.setText(BA.ObjectToCharSequence(mostCurrent._fcostatni._getpoznamka(mostCurrent.activityBA,_puvodnipoznamka)));}
else {
mostCurrent._etpoznamka.setText(BA.ObjectToCharSequence(_puvodnipoznamka));};
mostCurrent._lsvatek.setText(BA.ObjectToCharSequence(_svatek));
return "";
}
}
