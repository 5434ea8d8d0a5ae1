/*
 * Plays one video taken from _idvideo and can download it to internal storage. The title and
 * relative url come from that map, and the full URL is saved in _url for playback, sharing and
 * download. A download runs on a background thread in the download method, which raises
 * dl_progress and dl_done back through the process BA. The _dlid counter ends a running download
 * whenever download or pause is clicked again.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class act_video_view extends Activity implements B4AActivity{
	public static act_video_view mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The video's map, filled by act_video_list before this activity starts; title and url are read
 * from it.
 */
public static anywheresoftware.b4a.objects.collections.Map _idvideo = null;
/**
 * Download generation counter. Each download or pause click raises it, and a thread whose id no
 * longer matches stops.
 */
public static int _dlid = 0;
/**
 * Full video URL built in _activity_create and reused by share and download.
 */
public static String _url = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.VideoViewWrapper _stvp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_download_background = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _downloaded = null;
public com.renvarel.alwelayah.main _main = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_video_view");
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
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.act_video_view");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
	initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (act_video_view) Create, isFirst = " + isFirst + " **");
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
		return act_video_view.class;
	}
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyt_view_video",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_idvideo.Get((Object)("title"))));
// url is relative to the site root, _urlsite less "api/"
mostCurrent._url = mostCurrent._main._urlsite.replace("api/","")+BA.ObjectToString(_idvideo.Get((Object)("url")));
mostCurrent._stvp.LoadVideoUri(mostCurrent._url);
// Playback starts as soon as the URI is set.
mostCurrent._stvp.Play();
return "";
}
public static String  _btndownload_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Bumping first makes any older thread stop before its next read.
_dlid = (int) (_dlid+1);
// Resets the bar and label to 0% before the new download begins.
_dl_progress((int) (0));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(mostCurrent.activityBA);
// Calls this activity's own download method through JavaObject, passing the URL, the internal
// directory and the new id.
_jo.RunMethod("download",new Object[]{(Object)(mostCurrent._url),(Object)(anywheresoftware.b4a.keywords.Common.File.getDirInternal()),(Object)(_dlid)});
return "";
}
public static String  _btnpause_click() throws Exception{
// Only raises the counter, so the running thread stops and the part already written stays on disk.
_dlid = (int) (_dlid+1);
return "";
}
public static String  _dl_done() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم تحميل الفيديو"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _dl_progress(int _percent) throws Exception{
// Called from the download thread through dl_progress events, and once directly with 0.
mostCurrent._progressbar1.setProgress(_percent);
mostCurrent._downloaded.setText(BA.ObjectToCharSequence(BA.NumberToString(_percent)+"%"));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._url = "";
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stvp = new anywheresoftware.b4a.objects.VideoViewWrapper();
mostCurrent._pnl_download_background = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._downloaded = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lbl_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lbl_download_click() throws Exception{
// Shows the download panel; tapping its background hides it again.
mostCurrent._pnl_download_background.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lbl_share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _share = null;
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/plain");
// Shares the title and the full video URL separated by a space.
_share.PutExtra("android.intent.extra.TEXT",(Object)(BA.ObjectToString(_idvideo.Get((Object)("title")))+" "+mostCurrent._url));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_share.getObject()));
return "";
}
public static String  _pnl_download_background_click() throws Exception{
mostCurrent._pnl_download_background.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_idvideo = new anywheresoftware.b4a.objects.collections.Map();
// Reset per process, so a new process starts counting again from 0.
_dlid = 0;
return "";
}

// inline Java; a newer _dlid (pause, restart) ends the thread
public void download(final String url, final String dir, final int id) {
	// Network and file work run on a new thread; the UI changes only through events raised on the
	// process BA.
	new Thread(new Runnable() {
		public void run() {
			// Try-with-resources closes the response and the file on finish, cancel or exception.
			// The file is named after the text after the last slash of the URL, so …/clip.mp4 is
			// saved as clip.mp4 in dir.
			try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
				 java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, url.substring(url.lastIndexOf("/") + 1)))) {
				java.io.InputStream in = r.body().byteStream();
				// total is the expected byte count from the response and is used for the
				// percentage.
				long total = r.body().contentLength(), done = 0;
				byte[] b = new byte[8192];
				// The id is checked before each read, so a newer _dlid stops the loop; the loop
				// also ends when read returns 0 or less.
				for (int n; id == _dlid && (n = in.read(b)) > 0; ) {
					out.write(b, 0, n);
					done += n;
					// The percentage uses long arithmetic: 4096 bytes of 16384 gives 25.
					processBA.raiseEventFromDifferentThread(null, null, 0, "dl_progress", true, new Object[] {(int) (done * 100 / total)});
				}
				// dl_done is raised only when this download is still current and the HTTP status
				// was a success.
				if (id == _dlid && r.isSuccessful()) processBA.raiseEventFromDifferentThread(null, null, 0, "dl_done", true, null);
			} catch (Exception e) {
			}
		}
	}).start();
}
}
