/*
 * Lets the user choose a font type, font size, font colour and a notification switch, and stores
 * each choice at once in the personalsetting table through starter's SQL connection.
 * activity_create loads the settings layout, places a seek bar over pnl_fontsize, builds a grid of
 * colour swatches in pnl_fontcolor and reads the stored values back into the controls. Every
 * change goes through _save, which writes one column and then redraws lbl_sample with _showsample,
 * so the preview always matches what is stored. As on the other screens, the layout is measured
 * before globals and activity_create are raised.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class actsetting extends Activity implements B4AActivity{
	/**
	 * The live instance used by the static handlers; set in onCreate and cleared in onPause.
	 */
	public static actsetting mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.renvarel.alwelayah.starter _starter = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sample = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fontsize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fontcolor = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch_noti = null;
public com.renvarel.alwelayah.mbhseekbar _mbs = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.actsetting");
			 processBA.loadHtSubs(this.getClass());
	         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		 }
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
		if (afterFirstLayout || mostCurrent == null)
			return;
		// Retries every 5 ms until the view is measured; the seek bar and swatches below are sized
		// from measured panel widths.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Pins the layout params to the measured size before the create events.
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
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.actsetting");
	// Exposed through a weak reference, so this holder does not by itself keep a closed screen
	// alive.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (actsetting) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Resume is raised only if no other instance became current during activity_create.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
@Override
 public void onPause() {
	super.onPause();
    // Nothing is reported if create never ran or another instance is current.
    if (_activity == null || this != mostCurrent)
        return;
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
 public static Class<?> getObject() {
		return actsetting.class;
	}
public static void initializeProcessGlobals() {
		try {
			// Reflection on the package's main class; any failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _colors = null;
int _i = 0;
int _w = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
// The bar runs 0..20 for font sizes 10..30.
mostCurrent._mbs._initialize(mostCurrent.activityBA,mostCurrent._activity,actsetting.getObject(),"fontsize_changed",(int) (mostCurrent._mpnl.getLeft()+mostCurrent._pnl_fontsize.getLeft()),(int) (mostCurrent._mpnl.getTop()+mostCurrent._pnl_fontsize.getTop()),mostCurrent._pnl_fontsize.getWidth(),mostCurrent._pnl_fontsize.getHeight(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (187),(int) (197)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)),anywheresoftware.b4a.keywords.Common.False,(int) (Double.parseDouble(_setting("fontsize"))-10),(int) (20));
// The colours functions.convertcolors knows, as swatches; a swatch's tag is its colour.
_colors = new String[]{"-16777216","-8388608","-29696","-65281","-65536","-3355444","-16744448","-16711809","-256","-16711936","-1","-16777088","-12490271","-16711681","-16776961"};
// Each swatch cell is an eighth of the panel width, so eight swatches fit per row and the 15
// colours fill two rows.
_w = (int) (mostCurrent._pnl_fontcolor.getWidth()/(double)8);
for (_i = 0; _i <= 14; _i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"color");
// Each string parses to a signed int used as the label's background, and the same string is kept
// as its tag.
_lbl.setColor((int)(Double.parseDouble(_colors[_i])));
_lbl.setTag((Object)(_colors[_i]));
// Placed at column i mod 8 and row floor(i / 8), inset 2 px with a side of w - 4. With a 400 px
// panel, w is 50 and swatch 9 sits at column 1, row 1: left 52, top 52, 46 px square.
mostCurrent._pnl_fontcolor.AddView((android.view.View)(_lbl.getObject()),(int) (_i%8*_w+2),(int) (anywheresoftware.b4a.keywords.Common.Floor(_i/(double)8)*_w+2),(int) (_w-4),(int) (_w-4));
 }
;
// The box is checked only when notification is stored as exactly "1".
mostCurrent._ch_noti.setChecked((_setting("notification")).equals("1"));
// Draws the preview from the stored values before any change is made.
_showsample();
return "";
}
public static String  _btnfont1_click() throws Exception{
// "DEFAULT" makes _showsample use the default typeface.
_save("fonttype","DEFAULT");
return "";
}
public static String  _btnfont2_click() throws Exception{
// A font file name, which _showsample loads from the assets.
_save("fonttype","al-jazeera-arabic-bold.ttf");
return "";
}
public static String  _ch_noti_checkedchange(boolean _checked) throws Exception{
// Stored as "1" or "0", the form activity_create compares against.
if (_checked) { 
_save("notification","1");}
else {
_save("notification","0");};
return "";
}
public static String  _color_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped swatch, whose tag holds the colour string set in activity_create.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_save("fontcolor",BA.ObjectToString(_lbl.getTag()));
return "";
}
public static String  _fontsize_changed(String _value) throws Exception{
// Maps the bar position back to a size by adding 10, so position "8" is saved as the text of 18.
_save("fontsize",BA.NumberToString((double)(Double.parseDouble(_value))+10));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_sample = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_fontsize = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fontcolor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ch_noti = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._mbs = new com.renvarel.alwelayah.mbhseekbar();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _save(String _name,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_value));
// There is no WHERE clause, so the column is set in every row of personalsetting; the column name
// is spliced into the SQL as given, while the value is bound as a parameter.
mostCurrent._starter._sql.ExecNonQuery2("UPDATE personalsetting SET "+_name+" = ?",_args);
// Refreshes the preview after every save, so it shows the new value.
_showsample();
return "";
}
public static String  _setting(String _name) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _value = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Each call runs a fresh query and reads only the first row, so the table must hold at least one
// row for GetString to return a value.
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql.ExecQuery("SELECT * FROM personalsetting")));
_c.setPosition((int) (0));
_value = _c.GetString(_name);
_c.Close();
if (true) return _value;
return "";
}
/**
 * Shows the saved font type, size and colour on lbl_sample. "DEFAULT" is the default typeface,
 * any other font type a font file in the assets.
 */
public static String  _showsample() throws Exception{
// When fonttype is not DEFAULT it is read twice, each read a separate query.
if ((_setting("fonttype")).equals("DEFAULT")) { 
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);}
else {
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_setting("fonttype")));};
// Size is stored as text such as "18" and parsed as a double, then narrowed to float.
mostCurrent._lbl_sample.setTextSize((float)(Double.parseDouble(_setting("fontsize"))));
// The colour is stored as the swatch string and parsed back to the signed int colour.
mostCurrent._lbl_sample.setTextColor((int)(Double.parseDouble(_setting("fontcolor"))));
return "";
}
}
