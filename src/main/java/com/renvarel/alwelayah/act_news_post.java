/*
 * Shows one news item taken from the static _idnews map and lets the user share it or mark it as a
 * favorite. _activity_create reads the first row of the personalsetting table through the
 * starter's SQL object. It uses that row to style the title label and to build the CSS of the HTML
 * body shown in the WebView. The favorite table is queried by item id both to draw the star and to
 * toggle the entry. The lifecycle plumbing matches the other activities: poll for layout, then
 * globals, then activity_create, then activity_resume.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class act_news_post extends Activity implements B4AActivity{
	public static act_news_post mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The item shown here, read under the keys id, gid, title, date_time, img and content.
 * _process_globals creates it empty and nothing in this class fills it, so it must hold the item
 * before this activity starts.
 */
public static anywheresoftware.b4a.objects.collections.Map _idnews = null;
public com.renvarel.alwelayah.starter _starter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fav = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wb_content = null;
public anywheresoftware.b4a.objects.PanelWrapper _pload = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _error = null;
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.functions _functions = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_news_post");
			 processBA.loadHtSubs(this.getClass());
	         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		 }
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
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
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_news_post");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (act_news_post) Create, isFirst = " + isFirst + " **");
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
    if (_activity == null || this != mostCurrent)
        return;
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
 public static Class<?> getObject() {
		return act_news_post.class;
	}
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _temp = "";
String _html = "";
mostCurrent._activity.LoadLayout("lytnewspost",mostCurrent.activityBA);
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.True);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only row 0 is read, so personalsetting needs at least one row before this screen opens.
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql.ExecQuery("SELECT * FROM personalsetting")));
_c.setPosition((int) (0));
// fonttype is either DEFAULT or the name of a font file in assets, which LoadFromAssets loads.
if ((_c.GetString("fonttype")).equals("DEFAULT")) { 
mostCurrent._lbl_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 }else {
mostCurrent._lbl_title.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_c.GetString("fonttype"))));
 };
// fontsize and fontcolor are stored as text and parsed as doubles; the color is then cast to an
// int for setTextColor.
mostCurrent._lbl_title.setTextSize((float)(Double.parseDouble(_c.GetString("fontsize"))));
mostCurrent._lbl_title.setTextColor((int)(Double.parseDouble(_c.GetString("fontcolor"))));
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(_idnews.Get((Object)("title"))));
// date_time holds seconds, and appending 000 turns the text into milliseconds before parsing; for
// example, 5 becomes 5000.
_temp = BA.ObjectToString(_idnews.Get((Object)("date_time")))+"000";
// DateTime's format is shared state, so it is set right before formatting.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(_temp)))));
// The image URL is main._urlmedium plus the img value passed through functions._replaceurl. Glide
// shows loading.gif while it loads and the oops.jpg bitmap on error.
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._main._urlmedium+mostCurrent._functions._replaceurl(mostCurrent.activityBA,BA.ObjectToString(_idnews.Get((Object)("img"))))).Apply(mostCurrent._glide.getRequestOptions().Error(mostCurrent._error)).PlaceholderGif(processBA,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif")).Into(mostCurrent._img);
// The same settings row feeds the page CSS. A font family named reader points at the fonttype
// value, text runs right to left, fontsize is used as px, and functions._convertcolors converts
// the stored color. The item's content becomes the body.
_html = "<html><head><style>@font-face{font-family:reader;src:url('"+_c.GetString("fonttype")+"')}body{font-family:reader;direction:rtl;font-size:"+_c.GetString("fontsize")+"px;color:"+mostCurrent._functions._convertcolors(mostCurrent.activityBA,_c.GetString("fontcolor"))+"}</style></head><body>"+BA.ObjectToString(_idnews.Get((Object)("content")))+"</body></html>";
// Closed once every setting has been read; the lines after it use only _html.
_c.Close();
mostCurrent._wb_content.LoadHtml(_html);
// Draws the star for the current favorite state by querying the table.
_showfavorite();
// The page is local HTML: the loading view goes once it is handed to the WebView.
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
// Shares plain text: the title, a line break, then the content with its tags removed by
// functions._removetags.
_in.PutExtra("android.intent.extra.TEXT",(Object)(BA.ObjectToString(_idnews.Get((Object)("title")))+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._functions._removetags(mostCurrent.activityBA,BA.ObjectToString(_idnews.Get((Object)("content"))))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_fav = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wb_content = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._error = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The empty bitmap wrapper is replaced by oops.jpg from assets, which Glide uses as its error
// image.
mostCurrent._error = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oops.jpg");
return "";
}
/**
 * Returns true when the favorite table has at least one row whose id matches this item's id, bound
 * as a query parameter.
 */
public static boolean  _isfavorite() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
boolean _found = false;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql.ExecQuery2("SELECT id FROM favorite WHERE id = ?",new String[]{BA.ObjectToString(_idnews.Get((Object)("id")))})));
_found = _c.getRowCount()>0;
_c.Close();
return _found;
}
public static String  _lbl_fav_click() throws Exception{
// Toggles the state: it deletes an existing row, otherwise it inserts a full copy of the item with
// DateTime.Now stored in added.
if (_isfavorite()) { 
mostCurrent._starter._sql.ExecNonQuery2("DELETE FROM favorite WHERE id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_idnews.Get((Object)("id"))}));
 }else {
mostCurrent._starter._sql.ExecNonQuery2("INSERT INTO favorite (id, gid, title, date_time, img, content, added) VALUES (?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_idnews.Get((Object)("id")),_idnews.Get((Object)("gid")),_idnews.Get((Object)("title")),_idnews.Get((Object)("date_time")),_idnews.Get((Object)("img")),_idnews.Get((Object)("content")),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
 };
// Redraws the star from a fresh query, so it always shows the table state after the change.
_showfavorite();
return "";
}
public static String  _process_globals() throws Exception{
_idnews = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * A filled star means the item is in the favorite table, an outlined star means it is not.
 */
public static String  _showfavorite() throws Exception{
if (_isfavorite()) { 
mostCurrent._lbl_fav.setText(BA.ObjectToCharSequence("★"));
 }else {
mostCurrent._lbl_fav.setText(BA.ObjectToCharSequence("☆"));
 };
return "";
}
}
