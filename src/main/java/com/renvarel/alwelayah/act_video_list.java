/*
 * Fetches up to 50 videos from the site API with Retrofit and shows each one as a tappable row in
 * a scroll view. _activity_create sends the GET request. _rtf_onnext parses the JSON reply and
 * stacks one mpanel row per video, and _rtf_onerror hides the loader and shows a toast. Each row's
 * tag holds that video's map. _pclick_click copies the map into act_video_view._idvideo and then
 * starts that activity.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class act_video_list extends Activity implements B4AActivity{
	public static act_video_list mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pload = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
/**
 * Retrofit is initialized with this builder after its base URL is set, so the builder must be set
 * up first.
 */
public ir.sylavio.retrofit.Builder _builder = null;
public ir.sylavio.retrofit.Retrofit _retrofit = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public com.glide.Hitex_Glide _glide = null;
/**
 * Pixel y position of the next row and the height of the scroll panel. It starts at 5 dip and
 * grows by 93 dip per row, so 90-dip rows leave a 3-dip gap; the third row's top is 5 + 2 × 93 =
 * 191 dip.
 */
public static int _t = 0;
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.functions _functions = null;
public com.renvarel.alwelayah.act_video_view _act_video_view = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_video_list");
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
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_video_list");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (act_video_list) Create, isFirst = " + isFirst + " **");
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
		return act_video_list.class;
	}
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lytvideolist",mostCurrent.activityBA);
mostCurrent._builder.Initialize(processBA);
// Every request path resolves against main._urlsite.
mostCurrent._builder.baseUrl(mostCurrent._main._urlsite);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
mostCurrent._retrofit.Sender = "Rsend_1";
// Asks for path video with start=0 and limit=50. The rtf name matches the handlers _rtf_onnext and
// _rtf_onerror, which receive the result.
mostCurrent._retrofit.Get("rtf","video",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("start"),(Object)(0),(Object)("limit"),(Object)(50)}).getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._builder = new ir.sylavio.retrofit.Builder();
mostCurrent._retrofit = new ir.sylavio.retrofit.Retrofit();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._glide = new com.glide.Hitex_Glide();
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
return "";
}
public static String  _pclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender2 = null;
_sender2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel that was tapped.
_sender2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the video map stored in _rtf_onnext, handed over through the static _idvideo before
// the view activity starts.
mostCurrent._act_video_view._idvideo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender2.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_video_view.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rtf_onerror(String _error,int _errorcode) throws Exception{
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك اتصال بالانترنت حاليا، حاول مجددا !"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rtf_onnext(ir.sylavio.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapvideo = null;
anywheresoftware.b4a.objects.collections.List _videolist = null;
anywheresoftware.b4a.objects.PanelWrapper _pclick = null;
int _i = 0;
// The reply must be a JSON object with a video array of objects, each holding title, date_time and
// img.
mostCurrent._jp.Initialize(_responsebody.getString());
_videolist = new anywheresoftware.b4a.objects.collections.List();
_videolist.setObject((java.util.List)(mostCurrent._jp.NextObject().Get((Object)("video"))));
{
final int step5 = 1;
// The limit is size minus one, so an empty array adds no rows and just hides the loader.
final int limit5 = (int) (_videolist.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5))  ) {
_mapvideo = new anywheresoftware.b4a.objects.collections.Map();
_mapvideo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_videolist.Get(_i)));
_pclick = new anywheresoftware.b4a.objects.PanelWrapper();
// Every row uses the pclick event name, so taps on any row reach _pclick_click.
_pclick.Initialize(mostCurrent.activityBA,"pclick");
// Each row spans the full width, is 90 dip tall and sits at the current _t.
mostCurrent._scroll1.getPanel().AddView((android.view.View)(_pclick.getObject()),(int) (0),_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
// After mpanel loads, _lbl_title, _lbl_date and _img are filled for this row, so they must be set
// before the next row loads.
_pclick.LoadLayout("mpanel",mostCurrent.activityBA);
_pclick.setTag(_mapvideo.getObject());
// The title is cut to 80 characters by functions._shortentext.
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._functions._shortentext(mostCurrent.activityBA,BA.ObjectToString(_mapvideo.Get((Object)("title"))),(int) (80))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// Seconds become milliseconds by appending 000 to the text before parsing.
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(BA.ObjectToString(_mapvideo.Get((Object)("date_time")))+"000")))));
// The thumbnail URL is main._urlthumbs followed by the video's img value.
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._main._urlthumbs+BA.ObjectToString(_mapvideo.Get((Object)("img")))).Into(mostCurrent._img);
_t = (int) (_t+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93)));
// The panel height follows _t, so the scroll view can reach the last row.
mostCurrent._scroll1.getPanel().setHeight(_t);
 }
};
// Runs after every row is added, even when the array is empty.
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
