/*
 * Shows a fallback screen with the oops.jpg image and two ways out. One button opens the favorites
 * activity, and the other starts firstactivity and then finishes this screen. As in the other
 * activities, handlers run only after WaitForLayout sees a laid-out root and afterFirstLayout
 * raises globals before activity_create.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class act_offline extends Activity implements B4AActivity{
	/**
	 * Current instance; handlers read _imageoffline and _activity through it.
	 */
	public static act_offline mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageoffline = null;
/**
 * Referenced only to get the activity class that the refresh button starts.
 */
public com.renvarel.alwelayah.firstactivity _firstactivity = null;
public com.renvarel.alwelayah.actfavorite _actfavorite = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_offline");
			 processBA.loadHtSubs(this.getClass());
	         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		 }
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns false, the poll is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		// Retries every 5 ms until the root view has been measured.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before afterFirstLayout runs, so a poll still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    // Stops a replaced instance from building its own activity BA.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_offline");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Once _activity is set, onPause may raise activity_pause.
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (act_offline) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
@Override
 public void onPause() {
	super.onPause();
    // A pause before setup finished, or on a replaced instance, raises no event.
    if (_activity == null || this != mostCurrent)
        return;
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
 public static Class<?> getObject() {
		return act_offline.class;
	}
public static void initializeProcessGlobals() {
		try {
			// main.initializeProcessGlobals is found by reflection, and any failure becomes a
			// RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lytoffline",mostCurrent.activityBA);
// The bitmap is read from assets each time the activity is created.
mostCurrent._imageoffline.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oops.jpg").getObject()));
return "";
}
public static String  _btnfav_click() throws Exception{
// This screen stays open under the favorites activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actfavorite.getObject()));
return "";
}
public static String  _btnrefresh_click() throws Exception{
// Starts firstactivity, then finishes this screen so that back does not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._firstactivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imageoffline = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
