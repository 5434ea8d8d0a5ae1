/*
 * Starts the app: the activity builds the process-wide BA once, waits until its root layout has a
 * real size, and then raises activity_create. The handler for that event starts firstactivity and
 * finishes this one straight away. initializeProcessGlobals runs each listed module's
 * _process_globals, including the one here that sets the three base URLs. starter also calls it by
 * reflection, and a static flag makes the first caller do the work. mostCurrent holds the live
 * instance, and callbacks that find a different or null instance return without acting.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _urlsite = "";
public static String _urlthumbs = "";
public static String _urlmedium = "";
public com.renvarel.alwelayah.firstactivity _firstactivity = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 // processBA is static and outlives activity recreation, so it is built and its subs are
		 // loaded only on the first onCreate in the process.
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.main");
			 processBA.loadHtSubs(this.getClass());
	         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		 }
        // Stays paused until afterFirstLayout sets it to false after activity_create has been
        // raised.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted only when startFromActivity returns true; wl is handed
        // to it in either case.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		// A width of zero means the first layout pass has not happened yet, so the check runs
		// again every 5 ms until it has.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Fixes the layout params to the measured height and width before the create event is
			// raised.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    // A poll from an older instance can fire after a newer onCreate has replaced mostCurrent; that
    // instance does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.main");
	// A weak reference lets the process context reach this activity's BA without keeping the
	// activity alive.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// isFirst is static, so only the first creation in the process reports true to
	// activity_create.
	isFirst = false;
	// The check is repeated because code run by activity_create can change mostCurrent; in that
	// case resume is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
@Override
 public void onPause() {
	super.onPause();
    // A pause that arrives before afterFirstLayout has run, or from a stale instance, is ignored.
    if (_activity == null || this != mostCurrent)
        return;
    // The event's argument tells the handler whether the activity is finishing or only going to
    // the background.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    // Clearing mostCurrent also stops any WaitForLayout poll that is still pending.
    mostCurrent = null;
}
 public static Class<?> getObject() {
		return main.class;
	}
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a second call does nothing even if one of the calls
    // throws. A checked exception is rethrown unchecked and skips the modules after it.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
firstactivity._process_globals();
act_news_post._process_globals();
actsearch._process_globals();
firebasemessaging._process_globals();
functions._process_globals();
act_about._process_globals();
actsetting._process_globals();
actfavorite._process_globals();
act_list_description._process_globals();
act_video_list._process_globals();
act_offline._process_globals();
act_video_view._process_globals();
starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The activity only hands on: it starts firstactivity and then finishes itself.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// The test helper overwrites these three values after calling initializeProcessGlobals, relying on
// the run-once guard to keep its values.
_urlsite = "http://publisher.example/api/";
_urlthumbs = "http://publisher.example/thumbs/";
_urlmedium = "http://publisher.example/medium/";
return "";
}
}
