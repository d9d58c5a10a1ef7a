/*
 * Runs the home-screen widget for this app as an Android service built on B4A's
 * RemoteViewsWrapper. The nested receiver forwards each widget broadcast to the service. The
 * service creates the remote views and a one-minute timer once. On each start, tick or update
 * request, the shared settings are reloaded through _fcostatni, the labels, progress bar and
 * background are filled into the static _rv, and the result is pushed with UpdateWidget. The two
 * click handlers and _prepnipohled change the shared view number _fcostatni._pohled, save it, and
 * redraw. All static handlers reach the other modules through mostCurrent, so they need the
 * service to be created and not yet destroyed.
 */
package com.zalviza.smenytz;

import anywheresoftware.b4a.BA;

public class widget1 extends android.app.Service{
	/**
	 * Turns every widget broadcast into a service start. The original intent rides along as the
	 * "b4a_internal_intent" extra, so the broadcast is handled later in onStartCommand and
	 * handleStart rather than here.
	 */
	public static class widget1_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            anywheresoftware.b4a.BA.LogInfo("** Receiver (widget1) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, widget1.class);
			// With a null intent the service still starts, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, anywheresoftware.b4a.BA.class);
		}
	}
    /**
     * Set in onCreate and cleared in onDestroy; every static handler below reads module references
     * through it.
     */
    static widget1 mostCurrent;
	/**
	 * Built only on the first create in the process (see the null check in onCreate), so it
	 * outlives this service instance and carries the htSubs lookup and event dispatch.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public starter _starter = null;
public navigator _navigator = null;
public kalendar _kalendar = null;
public agenda _agenda = null;
public informace _informace = null;
public napoveda _napoveda = null;
public parametry _parametry = null;
public fcsmeny _fcsmeny = null;
public fcostatni _fcostatni = null;
/**
 * Holds the pending widget state (texts, images, visibility, progress) until UpdateWidget sends
 * it. The empty wrapper from _process_globals is replaced in _service_create.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
/**
 * Initialized with the event prefix "CasovacObnoveni", so each tick runs _casovacobnoveni_tick.
 */
public static anywheresoftware.b4a.objects.Timer _casovac = null;

/**
 * Returns the class, not an instance; this is the same form the click handlers pass to
 * StartActivity for other modules.
 */
public static Class<?> getObject() {
		return widget1.class;
	}

@Override public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // First-time process setup: build the BA, run main's initializeProcessGlobals by
        // reflection, then load this class's sub methods into processBA.htSubs for handleStart to
        // look up.
        if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this, null, null, "com.zalviza.smenytz", "com.zalviza.smenytz.widget1");
			if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure is rethrown unchecked, so service creation fails instead
                // of running with uninitialized globals.
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		
		if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zalviza.smenytz.widget1", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// The double negation means service_create is raised here only when startFromServiceCreate
		// returns true. Otherwise it is raised later from the deferred runnable in onStartCommand.
		if (!(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false)) {
            processBA.setActivityPaused(false);
            anywheresoftware.b4a.BA.LogInfo("*** Service (widget1) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		
	
@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy entry point delegates with zero flags and startId, so both paths share one
		// start routine.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper.onStartCommand returns false, the start is deferred. The queued
		// runnable raises service_create before handleStart, so _rv and the timer exist before
		// _service_start uses them, and then it clears the wait.
		if (!(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))) {
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    anywheresoftware.b4a.BA.LogInfo("** Service (widget1) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		 // START_NOT_STICKY: the system does not recreate the service after killing it, so
		 // refreshes then depend on new broadcasts.
		 return android.app.Service.START_NOT_STICKY;
    }
@Override
public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
private void handleStart(android.content.Intent intent) {
    	anywheresoftware.b4a.BA.LogInfo("** Service (widget1) Start **");
    	// Looks up the handler by name in htSubs; if none was loaded, no start event is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Handlers that take a parameter, like _service_start here, get the start intent
    		// wrapped in an IntentWrapper by handleStartIntent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        anywheresoftware.b4a.BA.LogInfo("** Service (widget1) Destroy **");
		// Raised before processBA.service and mostCurrent are cleared, so the destroy handler can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public static String  _casovacobnoveni_tick() throws Exception{
_rv_requestupdate();
_prepnipohled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgnastaveni_click() throws Exception{
// Acts on the setting _kliknaroh. 0 redraws, 1 moves to the next enabled view, and 2 to 5 open the
// parametry, kalendar, agenda or navigator activity. Any other value does nothing.
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==0) { 
_rv_requestupdate();};
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==1) { 
_prepnipohled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._parametry.getObject()));};
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kalendar.getObject()));};
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==4) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._agenda.getObject()));};
if (mostCurrent._fcostatni._kliknaroh /*int*/ ==5) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._navigator.getObject()));};
return "";
}
/**
 * Uses the same action table as _imgnastaveni_click, keyed by _kliknawidget instead of _kliknaroh.
 */
public static String  _paktsmena_click() throws Exception{
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==0) { 
_rv_requestupdate();};
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==1) { 
_prepnipohled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._parametry.getObject()));};
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kalendar.getObject()));};
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==4) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._agenda.getObject()));};
if (mostCurrent._fcostatni._kliknawidget /*int*/ ==5) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._navigator.getObject()));};
return "";
}
/**
 * Advances _pohled by one unless _neprepoc is True, and wraps 3 back to 0. It then searches
 * forward from that view for one whose _zobrpohledN flag is 1. If none of the three is enabled,
 * _pohled stays 3. Example: _pohled 1 advances to 2. If _zobrpohled2 is 0 and _zobrpohled0 is 1,
 * the first pass finds nothing and moves _poh to 3 and then to 0. The second pass sets _pohled to
 * 0.
 */
public static String  _prepnipohled(boolean _neprepoc) throws Exception{
int _poh = 0;
int _i = 0;
if (_neprepoc==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fcostatni._pohled /*int*/ = (int) (mostCurrent._fcostatni._pohled /*int*/ +1);};
if (mostCurrent._fcostatni._pohled /*int*/ >=3) { 
mostCurrent._fcostatni._pohled /*int*/ = (int) (0);};
_poh = mostCurrent._fcostatni._pohled /*int*/ ;
// 3 means no enabled view found; search from the requested view onwards for an enabled one
mostCurrent._fcostatni._pohled /*int*/ = (int) (3);
{
final int step6 = 1;
final int limit6 = (int) (3);
// Runs exactly three passes, one per view. Once a view is found, _poh stops moving, so later
// passes only reassign the same value.
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
if (_poh==0 && mostCurrent._fcostatni._zobrpohled0 /*int*/ ==1) { 
mostCurrent._fcostatni._pohled /*int*/ = (int) (0);};
if (_poh==1 && mostCurrent._fcostatni._zobrpohled1 /*int*/ ==1) { 
mostCurrent._fcostatni._pohled /*int*/ = (int) (1);};
if (_poh==2 && mostCurrent._fcostatni._zobrpohled2 /*int*/ ==1) { 
mostCurrent._fcostatni._pohled /*int*/ = (int) (2);};
if (mostCurrent._fcostatni._pohled /*int*/ >=3) { 
_poh = (int) (_poh+1);};
if (_poh>=3) { 
_poh = (int) (0);};
 }
};
// The result is saved before _rv_requestupdate, which begins by calling _nactinastaveni.
mostCurrent._fcostatni._uloznastaveni /*String*/ (processBA);
_rv_requestupdate();
return "";
}
/**
 * Runs once per process to create the wrapper and timer objects. _rv is replaced by real remote
 * views in _service_create.
 */
public static String  _process_globals() throws Exception{
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_casovac = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Raised through the "rv" event prefix when the widget is disabled; it stops this service.
 */
public static String  _rv_disabled() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * The full redraw pipeline: reload settings, fill texts, progress and visibility, set the
 * background, then push to the widget. Settings must load first because both fill steps read them.
 */
public static String  _rv_requestupdate() throws Exception{
mostCurrent._fcostatni._nactinastaveni /*String*/ (processBA);
_vyberzobrazeni();
_vyberpozadi();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _service_create() throws Exception{
// Uses the event prefix "rv", which matches the handlers _rv_requestupdate and _rv_disabled.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widget1_layout,"AktSmena","rv");
// refresh the widget every minute
_casovac.Initialize(processBA,"CasovacObnoveni",(long) (60*1000));
// Enabling starts the 60000 ms cycle; ticks keep coming while the timer stays enabled.
_casovac.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// When HandleWidgetEvents reports the intent as a widget event, it has already dispatched it and
// nothing more is done. Any other start reloads settings and redraws, and _rv_requestupdate
// reloads them a second time.
if (_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
mostCurrent._fcostatni._nactinastaveni /*String*/ (processBA);
_rv_requestupdate();
 }
;
return "";
}
/**
 * Maps _pozadi values 0 to 11 to a bundled asset PNG for ImgPozadi. Any other value sets no image,
 * so _rv keeps whatever background it held before. The bitmap is loaded from assets again on every
 * redraw.
 */
public static String  _vyberpozadi() throws Exception{
if (mostCurrent._fcostatni._pozadi /*int*/ ==0) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Ostrik.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==1) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Sochor.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==2) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Navijecka.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==3) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Kolejnice.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==4) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Vysokopecar.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==5) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Retro.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==6) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Ocelari.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==7) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Znak.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==8) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Cervena.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==9) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Zelena.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==10) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Modra.png").getObject()));};
if (mostCurrent._fcostatni._pozadi /*int*/ ==11) { 
_rv.SetImage(processBA,"ImgPozadi",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pozadi_Cerna.png").getObject()));};
return "";
}
public static String  _vyberzobrazeni() throws Exception{
// Fills four labels, the progress bar and their visibility from the current view _pohled (0 to 3)
// and the current date and time. Each date part is read from a separate DateTime.getNow call.
String _aks = "";
int _mi = 0;
int _hi = 0;
int _di = 0;
int _mo = 0;
int _ro = 0;
String _text = "";
int _pbo = 0;
_aks = mostCurrent._fcostatni._vybranasmena /*String*/ ;
_mi = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_hi = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_di = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mo = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_ro = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_text = "";
// LAktObdobi text per view: 0 uses _getnazevsmeny, 1 uses _getaktobdobi for the current hour, 2
// picks a literal from the fourth character of _getsmeny, and 3 uses blanks.
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
_text = mostCurrent._fcostatni._getnazevsmeny /*String*/ (processBA,mostCurrent._fcostatni._vybranasmena /*String*/ );};
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_text = mostCurrent._fcsmeny._getaktobdobi /*String*/ (processBA,_hi);};
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
// substring(3,4) needs the _getsmeny result to be at least four characters long. If that character
// is neither "1" nor "2", _text stays "" and the label is cleared.
if ((mostCurrent._fcsmeny._getsmeny /*String*/ (processBA,_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ )/*String*/ .substring((int) (3),(int) (4))).equals("1")) { 
_text = "První";};
if ((mostCurrent._fcsmeny._getsmeny /*String*/ (processBA,_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ )/*String*/ .substring((int) (3),(int) (4))).equals("2")) { 
_text = "Druhá";};
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_text = "    ";};
_rv.SetText(processBA,"LAktObdobi",anywheresoftware.b4a.BA.ObjectToCharSequence(_text));
// In view 0, _aks values "0" to "3" select shift letters A to D for _getsmena. Any other value
// leaves _text holding the LAktObdobi text from the step above.
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
if (_aks.equals("0")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"A",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("1")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"B",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("2")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"C",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("3")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"D",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_text = mostCurrent._fcsmeny._getaktsmena /*String*/ (processBA,_hi,_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
_text = "    ";};
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_text = "    ";};
// Only the first character is shown, so _text must be non-empty here. Views 2 and 3 supply four
// spaces to meet that.
_rv.SetText(processBA,"LAktSmena",anywheresoftware.b4a.BA.ObjectToCharSequence(_text.substring((int) (0),(int) (1))));
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
_text = "    ";};
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_text = "    ";};
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
// Views 0, 1 and 3 pad with four spaces so substring(0,3) below has at least three characters. In
// view 2, _getsmeny already had at least four for the check above.
_text = mostCurrent._fcsmeny._getsmeny /*String*/ (processBA,_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_text = "    ";};
_rv.SetText(processBA,"LAktSmeny",anywheresoftware.b4a.BA.ObjectToCharSequence(_text.substring((int) (0),(int) (3))));
// Recomputes the same text as for LAktSmena and shows its second character. For example, a text
// "AB" puts "A" in LAktSmena and "B" in LAktPoradi. View 2 needs only two spaces to satisfy
// substring(1,2).
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
if (_aks.equals("0")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"A",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("1")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"B",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("2")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"C",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (_aks.equals("3")) { 
_text = mostCurrent._fcsmeny._getsmena /*String*/ (processBA,"D",_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_text = mostCurrent._fcsmeny._getaktsmena /*String*/ (processBA,_hi,_di,_mo,_ro,mostCurrent._fcostatni._harmonogram /*int*/ );};
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
_text = "  ";};
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_text = "    ";};
_rv.SetText(processBA,"LAktPoradi",anywheresoftware.b4a.BA.ObjectToCharSequence(_text.substring((int) (1),(int) (2))));
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
 };
// The progress stays 0 except in view 1, where _getaktodpracovano derives it from the current hour
// and minute.
_pbo = (int) (0);
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_pbo = mostCurrent._fcsmeny._getaktodpracovano /*int*/ (processBA,_hi,_mi);};
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
_pbo = (int) (0);};
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_pbo = (int) (0);};
_rv.SetProgress(processBA,"PBOdpracovano",_pbo);
// Visibility table: view 0 shows LAktObdobi, LAktSmena and LAktPoradi. View 1 adds the progress
// bar. Views 2 and 3 show only LAktObdobi and LAktSmeny, so the "none enabled" state 3 looks like
// view 2 with blank texts.
if (mostCurrent._fcostatni._pohled /*int*/ ==0) { 
_rv.SetVisible(processBA,"LAktObdobi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmena",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmeny",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"LAktPoradi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"PBOdpracovano",anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==1) { 
_rv.SetVisible(processBA,"LAktObdobi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmena",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmeny",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"LAktPoradi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"PBOdpracovano",anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==2) { 
_rv.SetVisible(processBA,"LAktObdobi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmena",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"LAktSmeny",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktPoradi",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"PBOdpracovano",anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._fcostatni._pohled /*int*/ ==3) { 
_rv.SetVisible(processBA,"LAktObdobi",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktSmena",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"LAktSmeny",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"LAktPoradi",anywheresoftware.b4a.keywords.Common.False);
_rv.SetVisible(processBA,"PBOdpracovano",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
