/*
 * Lists the saved favourites from the local favorite table as tappable rows and opens a tapped row
 * in act_news_post. Android lifecycle calls become named events: onCreate sets up the layout and
 * waits for it to be measured, afterFirstLayout then raises globals, activity_create and
 * activity_resume, and onPause and onResume raise activity_pause and activity_resume. The static
 * handlers below reach the live screen through mostCurrent, so they depend on it being set. Each
 * resume rebuilds the whole list from the database, so rows added elsewhere appear on return.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class actfavorite extends Activity implements B4AActivity{
	/**
	 * The instance whose events are being handled. It is set in onCreate and onResume and cleared
	 * in onPause, so runnables that fire after a pause find null and stop.
	 */
	public static actfavorite mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has run, and is passed to it as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.renvarel.alwelayah.starter _starter = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollfav = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public com.renvarel.alwelayah.act_news_post _act_news_post = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.actfavorite");
			 processBA.loadHtSubs(this.getClass());
	         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		 }
        // Kept paused until afterFirstLayout unpauses it after activity_create.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout runnable is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
static class WaitForLayout implements Runnable{
	public void run() {
		// Stops if the first layout was already handled or the screen was paused in the meantime.
		if (afterFirstLayout || mostCurrent == null)
			return;
		// A width of 0 means the view is not measured yet, so it checks again 5 ms later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Pins the layout params to the measured size before the create events run.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.actfavorite");
	// Published through a weak reference, so this holder does not by itself keep a finished
	// screen's context alive.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	// The main class's process globals are set up before this screen's globals and create events.
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (actfavorite) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have let another instance become current; resume is raised only if this
	// one still is.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
@Override
 public void onPause() {
	super.onPause();
    if (_activity == null || this != mostCurrent)
        return;
    // Passes whether the activity is finishing, so the pause handler can tell a close from a plain
    // pause.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
@Override
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    // Before the first layout activityBA is null and afterFirstLayout raises resume itself, so
    // only later resumes are posted from here.
    if (activityBA != null)
        BA.handler.post(new ResumeMessage(mostCurrent));
}
private static class ResumeMessage implements Runnable {
    private final java.lang.ref.WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new java.lang.ref.WeakReference<Activity>(activity);
    }
    public void run() {
        // Skips the resume when another instance became current, or when this one was collected
        // before the message ran.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actfavorite) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
 public static Class<?> getObject() {
		return actfavorite.class;
	}
public static void initializeProcessGlobals() {
		try {
			// Looks up the package's main class by reflection; any failure is rethrown as an
			// unchecked exception.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lytfavorite",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// The list is rebuilt on every resume, including the one raised right after activity_create.
_loadfavorites();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scrollfav = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _loadfavorites() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _pfav = null;
int _top = 0;
int _i = 0;
String _temp = "";
// Removes the old rows first, so repeated resumes do not stack duplicates.
mostCurrent._scrollfav.getPanel().RemoveAllViews();
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql.ExecQuery("SELECT * FROM favorite ORDER BY added DESC")));
{
final int step7 = 1;
// With no saved favourites the limit is -1 and the loop does not run, leaving a panel 5 dip tall.
final int limit7 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ;_i <= limit7 ;_i = _i + step7 ) {
_c.setPosition(_i);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("id"),(Object)(_c.GetString("id")));
_m.Put((Object)("gid"),(Object)(_c.GetString("gid")));
_m.Put((Object)("title"),(Object)(_c.GetString("title")));
_m.Put((Object)("date_time"),(Object)(_c.GetString("date_time")));
_m.Put((Object)("img"),(Object)(_c.GetString("img")));
_m.Put((Object)("content"),(Object)(_c.GetString("content")));
_pfav = new anywheresoftware.b4a.objects.PanelWrapper();
_pfav.Initialize(mostCurrent.activityBA,"pfav");
_pfav.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollfav.getPanel().AddView((android.view.View)(_pfav.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_pfav.LoadLayout("mpanelfav",mostCurrent.activityBA);
// The row's Map goes into the panel's tag; pfav_click reads it back from there.
_pfav.setTag(_m.getObject());
// LoadLayout above binds lbl_title and lbl_date to the labels of this row, so the text lands in
// the new row.
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// date_time holds seconds; appending three zeros turns it into milliseconds, so 1600000000 becomes
// 1600000000000 before DateTime.Date formats it as yyyy/MM/dd.
_temp = BA.ObjectToString(_m.Get((Object)("date_time")))+"000";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(_temp)))));
// Rows are 70 dip tall and each advances 73 dip, leaving a 3 dip gap; after two rows _top is 5 +
// 146 = 151 dip.
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (73)));
 }
};
_c.Close();
// Sizes the scroll panel to the final _top, so every row can be scrolled into view.
mostCurrent._scrollfav.getPanel().setHeight(_top);
return "";
}
public static String  _pfav_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender2 = null;
_sender2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel, whose tag is the Map stored by loadfavorites.
_sender2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Hands the stored row to act_news_post through its idnews field before that activity starts.
mostCurrent._act_news_post._idnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender2.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_news_post.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
