/*
 * Runs the app's main news screen and connects Android lifecycle callbacks to a BA event runtime
 * that then calls this class's event methods. onCreate builds the process-wide BA once, installs a
 * BALayout and polls through WaitForLayout until the layout has a width; afterFirstLayout then
 * builds the per-instance BA, raises globals and activity_create, and finally raises
 * activity_resume. _activity_create loads the layouts, configures a Retrofit client, builds the
 * right-side drawer and sends requests for the first article page, the slider and the category
 * list. Each reply comes back to _rtf_onnext, which picks a renderer by the Sender tag set before
 * the request (Rsend_1 to Rsend_4). Static fields such as _start, _limit, _t, _index and
 * _bloadpermissiont carry paging state between a request and its reply, and _bloadpermissiont
 * gates _refresh and _refreshcategory until a reply arrives.
 */
package com.renvarel.alwelayah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class firstactivity extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it. Every
	 * static event method below reaches its views through it, so those methods assume a live,
	 * resumed instance.
	 */
	public static firstactivity mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops further polling.
	 * Each onCreate resets it so the new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create raise in this process. It is passed as FirstTime, so
	 * one-time setup in _activity_create, such as initializing the scroll timer, runs only in the
	 * first instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. All events,
	 * hooks and the activity-paused flag go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this instance's layout. It stays null until afterFirstLayout runs,
	 * and onResume uses that to tell a create still waiting for layout apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu turns the entries into menu items in
     * insertion order.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so an old copy does not linger beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means the lookup has not
     * been done yet, so subExists runs at most once per instance. The next field does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The right-side drawer that _menuright builds and _menutop_click opens.
 */
public com.maximussoft.msmaterialdrawer.MSMaterialDrawer _md = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public com.renvarel.alwelayah.smdraweritem _mdb2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _pdb1 = null;
public com.maximussoft.msmaterialdrawer.MSProfile _msp1 = null;
/**
 * Loading indicator inside _pload. _showloading sets its style and colour and shows the panel;
 * _hideloading hides it again.
 */
public de.donmanfred.AVLoadingIndicatorViewWrapper _li = null;
public anywheresoftware.b4a.objects.PanelWrapper _pload = null;
/**
 * Process-lifetime timer ticking every 50 ms while enabled. Scroll events on the slider enable it,
 * and _scrolltimer_tick snaps the slider to the nearest page once scrolling has stopped.
 */
public static anywheresoftware.b4a.objects.Timer _scrolltimer = null;
/**
 * Milliseconds of the last slider scroll event. After a snap it is set 100 ms into the future, so
 * the scroll event caused by the snap does not restart the timer.
 */
public static long _lastscrolltime = 0L;
/**
 * Two-second window for the double-back exit. _activity_keypress enables it on the first back
 * press and _tback_tick disables it on its first tick.
 */
public static anywheresoftware.b4a.objects.Timer _tback = null;
/**
 * Map taken from the tag of the last tapped category row. Its "id" becomes _index and its "title"
 * becomes the heading.
 */
public anywheresoftware.b4a.objects.collections.Map _mp_menu = null;
public static String _strcategories = "";
/**
 * 0 while the category panel is hidden and 1 while it is shown. The back key reads it to choose
 * between exiting and closing the panel.
 */
public static int _backpage = 0;
/**
 * Load gate for paging. While true, _refresh or _refreshcategory may send the next page; sending
 * clears it and _rtf_onnext sets it back, so scroll events fired while a page is pending send
 * nothing.
 */
public static boolean _bloadpermissiont = false;
/**
 * Empty for the main feed, otherwise the id of the selected category. _refreshcategory sends it as
 * gid, and _scroll1_scrollchanged uses it to pick which feed to extend.
 */
public static String _index = "";
public ir.sylavio.retrofit.Builder _builder = null;
public ir.sylavio.retrofit.Retrofit _retrofit = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_root = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_img = null;
/**
 * Running y offset in pixels where the next article row goes inside _scroll1's panel. The refresh
 * methods reset it to 5 dip and each rendered row advances it.
 */
public static int _t = 0;
/**
 * Running y offset for category rows in _scrollmenu. Only _globals resets it, so every category
 * reply stacks its rows below the ones already there.
 */
public static int _top_menu = 0;
/**
 * Extra vertical offset added to each row's top and to the list panel's height.
 */
public static int _isheightnew = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_logo = null;
public anywheresoftware.b4a.objects.Timer _slidertimer = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _horizontalscrollview1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _silder1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _silder2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _silder3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _silder4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_header = null;
/**
 * Width in pixels of one slider page, equal to the horizontal scroll view's width. Page positions
 * are multiples of it.
 */
public static int _itemsize = 0;
/**
 * Slider height in pixels, 32% of the activity height. It is set in _activity_create and read when
 * slider pages are laid out.
 */
public static int _ihheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_silder_tilte = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _error = null;
/**
 * Reassigned for every rendered row and slider page, so it always refers to the most recently
 * created image view.
 */
public com.glide.Hitex_ImageView _hitex_item1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_silder = null;
/**
 * Dialog whose custom view is the search field _txtsearch. Its buttons raise _niftydialog_click1
 * and _niftydialog_click2.
 */
public wrap.pack.Wrap_dial _niftydialog = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
/**
 * Paging offset sent as "start". It advances by _limit as soon as a request is sent.
 */
public static int _start = 0;
/**
 * Page size sent as "limit". It is derived from the list's height: divided by 100 at create and by
 * 50 on refresh.
 */
public static int _limit = 0;
public anywheresoftware.b4a.objects.LabelWrapper _icon_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _down_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_menu_right = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu = null;
/**
 * References to the other screens and modules of the app. This file reads URLs from _main, fills
 * _act_news_post._idnews and passes the others to StartActivity.
 */
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.act_news_post _act_news_post = null;
public com.renvarel.alwelayah.actsearch _actsearch = null;
public com.renvarel.alwelayah.firebasemessaging _firebasemessaging = null;
public com.renvarel.alwelayah.functions _functions = null;
public com.renvarel.alwelayah.act_about _act_about = null;
public com.renvarel.alwelayah.actsetting _actsetting = null;
public com.renvarel.alwelayah.actfavorite _actfavorite = null;
public com.renvarel.alwelayah.act_list_description _act_list_description = null;
public com.renvarel.alwelayah.act_video_list _act_video_list = null;
public com.renvarel.alwelayah.act_offline _act_offline = null;
public com.renvarel.alwelayah.act_video_view _act_video_view = null;
public com.renvarel.alwelayah.starter _starter = null;

/**
 * The first instance creates processBA and sets the device scale for BALayout. Later instances
 * reuse processBA and instead finish any older paused instance. The activity is marked paused
 * until layout is done, and layout completion is detected asynchronously by WaitForLayout.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
		 // processBA survives across instances because it is static, so this branch runs only once
		 // per process. Its else branch finishes the previous instance only when that instance is
		 // still alive and is not this one.
		 if (processBA == null) {
		     processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.firstactivity");
			 processBA.loadHtSubs(this.getClass());
	         float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	         BALayout.setDeviceScale(deviceScale);
		 }
		 else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (firstactivity).");
                p.finish();
			}
		}
        // Events raised before afterFirstLayout completes see the activity as paused.
        // afterFirstLayout clears the flag before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the shared reference to an older instance's BA. afterFirstLayout installs this
		// instance's BA once the layout exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper. The 5 ms poll is posted here only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
/**
 * Re-posts itself every 5 ms while the layout width is still 0. Once there is a width, it pins the
 * layout params to the measured size and calls afterFirstLayout exactly once. It stops without
 * doing anything if layout was already handled or no instance is current, for example because the
 * activity paused meanwhile.
 */
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Fixes the params to concrete pixel sizes, so layouts loaded later see real
			// dimensions; percentage-based sizes such as PerYToCurrent depend on them.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Ignored for an instance that is no longer current. It creates this instance's BA and
 * ActivityWrapper, runs process globals and then activity globals, and only then raises
 * activity_create. _activity_create writes into the wrappers that _globals creates, so this order
 * is required. Resume follows only if this instance is still current after create.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.renvarel.alwelayah", "com.renvarel.alwelayah.firstactivity");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for this instance's views.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Shell-mode branch only: raises SHELL for the first instance, then CREATE with both BAs, and
    // rebinds the activity wrapper for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.alwelayah.firstactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
	initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (firstactivity) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// After the first create, any later instance receives FirstTime false.
	isFirst = false;
	// activity_create may start another activity or finish this one. If another instance became
	// current meanwhile, resume is not raised for this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (firstactivity) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    

    // On API 11 and later, asks for the options menu to be rebuilt through reflection. This lets
    // menu items added during activity_create show up through onCreateOptionsMenu.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Appends in call order; onCreateOptionsMenu shows the items in that same order.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Enables the action bar home button only when a home-click handler exists. A hook returning true
 * takes over the menu, and with no added items it returns false so no menu appears. Otherwise each
 * item gets its title, optional icon, optional bar placement and a click listener.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
	        e.printStackTrace();
        }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go on the
				    // action bar when it has room.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// The event name is lowercased with BA.cul, so a click raises "<name>_click" in lowercase.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is routed to the home-click event; every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true so the menu is shown whatever the hook does.
    super.onPrepareOptionsMenu(menu);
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
       // Raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises "<eventName>_click" from the UI thread, with the item's title as the sender, and always
 * reports the click as consumed.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
 /**
  * Returns the class itself, the value other modules pass to StartActivity, just as this file does
  * with their getObject results.
  */
 public static Class<?> getObject() {
		return firstactivity.class;
	}
 /**
  * runDirectly raises activity_keypress and treats a null or true result as consumed. A false
  * result for the back key finishes the activity; any other false result returns false so the
  * system handles the key. _activity_keypress below returns True for back, so back never reaches
  * finish here.
  */
 private class HandleKeyDelayed implements Runnable {
	 int keyCode;
	 public void run() {
		 runDirectly(keyCode);
	 }
	 public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	 }
 }
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	 // A hook that returns true consumes the key before any handler runs.
	 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		 return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // On API 18 and later, back is answered at once as consumed and the handler runs on a
        // later message. A false result for back then finishes the activity from the delayed run.
        if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
        	HandleKeyDelayed hkd = new HandleKeyDelayed();
        	hkd.keyCode = keyCode;
        	BA.handler.post(hkd);
        	return true;
        }
        else {
        	// Other keys run synchronously, so the handler's result decides whether the system
        	// still sees the key.
        	if (new HandleKeyDelayed().runDirectly(keyCode))
        		return true;
        }
	}
	return super.onKeyDown(keyCode, event);
}
@Override
 public boolean onKeyUp(int keyCode, KeyEvent event) {
	 if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		 return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
        // Same rule as key down: null or true consumes the key, false passes it to the default
        // handling.
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;

	}
	return super.onKeyUp(keyCode, event);
}
@Override
 public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// Replaces the stored intent so getIntent returns the newest one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Skipped when create has not finished (_activity is null) or another instance is current. It
 * dismisses open message boxes, raises activity_pause with UserClosed set to isFinishing, marks
 * the process paused and clears mostCurrent. An instance that is not finishing is remembered in
 * previousOne so the next onCreate can finish it.
 */
@Override 
 public void onPause() {
	super.onPause();
    if (_activity == null || this != mostCurrent)
        return; 
    anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (firstactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
	if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}
@Override
 public void onDestroy() {
    super.onDestroy();
	// Any destroyed instance clears previousOne, even one other than the instance recorded there.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
 public void onResume() {
    super.onResume();
    // Claims mostCurrent right away. activity_resume is delivered later through ResumeMessage, and
    // only when afterFirstLayout has already built activityBA.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Holds the instance weakly and checks on run that it is still current. If it paused again before
 * the message ran, nothing happens; otherwise it clears the paused flag and raises
 * activity_resume.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (firstactivity) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode,
    android.content.Intent data) {
    // The result goes to processBA first. The hook receives only the request and result codes, not
    // the data intent.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
    // Raises "globals", which runs _globals and creates this instance's view wrappers.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission. A grant value of 0 is
    // PackageManager.PERMISSION_GRANTED and maps to true; anything else maps to false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
public static void initializeProcessGlobals() {
		try {
			// Calls main's initializeProcessGlobals through reflection. Any failure is rethrown
			// unchecked, which aborts afterFirstLayout.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Builds the screen and starts the first three requests. The article page is tagged Rsend_1, the
 * slider Rsend_4 and the categories Rsend_2; replies arrive later through _rtf_onnext. The
 * Retrofit client must be initialized before _refresh and _refreshsilderhome, because both send
 * through it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The views used below, such as _pnl_menu_right, _scroll1 and _lbl_logo, come from this layout.
mostCurrent._activity.LoadLayout("lyt_first",mostCurrent.activityBA);
mostCurrent._pnl_menu_right.BringToFront();
_tback.Initialize(processBA,"tback",(long) (2000));
_toolbaraniftydialog();
// _scrolltimer is a process global that outlives instances, so it is initialized only on the first
// create.
if (_firsttime) { 
_scrolltimer.Initialize(processBA,"scrollTimer",(long) (50));
 };
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
// Initial page size: for example, a 1500 px list gives Round(15) + 5 = 20 rows.
_limit = (int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._scroll1.getHeight()/(double)100)+5);
// Article rows from _rtf_news are later added to this same inner panel.
mostCurrent._scroll1.getPanel().LoadLayout("lyt_category",mostCurrent.activityBA);
// Base URL comes from main, with cache and cookies disabled. Every request below uses this client.
mostCurrent._builder.Initialize(processBA);
mostCurrent._builder.baseUrl(mostCurrent._main._urlsite);
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
// Drawer first, then the first article page (Rsend_1) and the slider request (Rsend_4).
_menuright();
_refresh();
_refreshsilderhome();
// Places the slider panel 5 dip above the 32%Y line, matching the slider height set next.
mostCurrent._pnl_silder.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// _rtf_slider uses _ihheight for page height and for the title strip's top.
_ihheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA);
mostCurrent._horizontalscrollview1.setHeight(_ihheight);
_isheightnew = _ihheight;
_disablescrollbarh(mostCurrent._horizontalscrollview1);
// Category list request. Its reply fills _scrollmenu through _rtf_categories.
mostCurrent._retrofit.Sender = "Rsend_2";
mostCurrent._retrofit.Get("rtf","article/category",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()));
return "";
}
/**
 * Handles only the back key and returns False for every other key. With the category panel hidden,
 * the first back press enables _tback and shows a toast. A second press before _tback_tick
 * disables the timer closes the app's activities and exits. For example, presses at 0 s and 1.5 s
 * exit, while a second press at 2.5 s only starts a new window. With the panel shown, back slides
 * it away instead.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_backpage==0) { 
if (_tback.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اضغط مجددا على زر الرجوع للخروج من التطبيق ."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._functions._closeactivities(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 }else if(_backpage==1){
_down_menu_click();
 };
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A translate animation only draws the panel moved, so once it ends the panel's real top is set to
 * 0, where the animation left it, and the toggle glyph is swapped.
 */
public static String  _am1_animationend() throws Exception{
mostCurrent._pnl_menu_right.setTop((int) (0));
mostCurrent._down_menu.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe313))));
return "";
}
/**
 * Moves the panel's real top to 100%Y, just below the screen, where the hide animation ended.
 */
public static String  _am2_animationend() throws Exception{
mostCurrent._pnl_menu_right.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Each btnN_click opens one fixed external address. This one and btn2 use a VIEW intent; btn3 to
 * btn6 use PhoneIntents.OpenBrowser.
 */
public static String  _btn1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ing = null;
_ing = new anywheresoftware.b4a.objects.IntentWrapper();
_ing.Initialize("android.intent.action.VIEW","https://t.me/examplepublisher");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ing.getObject()));
return "";
}
public static String  _btn2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ing = null;
_ing = new anywheresoftware.b4a.objects.IntentWrapper();
_ing.Initialize("android.intent.action.VIEW","http://publisher.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ing.getObject()));
return "";
}
public static String  _btn3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://www.facebook.com/examplepublisher")));
return "";
}
public static String  _btn4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://instagram.com/examplepublisher")));
return "";
}
public static String  _btn5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://twitter.com/examplepublisher")));
return "";
}
public static String  _btn6_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://www.youtube.com/user/examplepublisher")));
return "";
}
/**
 * Calls setHorizontalScrollBarEnabled(false) on the native view through reflection, with the
 * boolean passed as text and converted by the reflection library.
 */
public static String  _disablescrollbarh(anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflecter = null;
_reflecter = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflecter.Target = (java.lang.Object)(_hsv.getObject());
_reflecter.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Hides the category panel. It sets _backpage to 0, animates the panel 100%Y downward over 500 ms
 * and switches which control is enabled, so only the open control responds afterwards.
 * _am2_animationend then moves the panel for real.
 */
public static String  _down_menu_click() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _am2 = null;
_backpage = (int) (0);
_am2 = new flm.b4a.animationplus.AnimationPlusWrapper();
_am2.InitializeTranslate(mostCurrent.activityBA,"am2",(float) (0),(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_am2.setDuration((long) (500));
_am2.Start((android.view.View)(mostCurrent._pnl_menu_right.getObject()));
mostCurrent._pnl_menu_right.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._icon_menu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._down_menu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs for every new instance through afterFirstLayout, before activity_create. It creates fresh
 * wrappers for all per-instance views and helpers and resets paging state. The load gate starts
 * open so the first _refresh can send, _t and _top_menu start 5 dip from the top, and _start and
 * _limit start at 0.
 */
public static String  _globals() throws Exception{
_backpage = (int) (0);
mostCurrent._md = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._mdb2 = new com.renvarel.alwelayah.smdraweritem();
mostCurrent._pdb1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._msp1 = new com.maximussoft.msmaterialdrawer.MSProfile();
mostCurrent._li = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._pload = new anywheresoftware.b4a.objects.PanelWrapper();
_bloadpermissiont = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._index = "";
mostCurrent._mp_menu = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._builder = new ir.sylavio.retrofit.Builder();
mostCurrent._retrofit = new ir.sylavio.retrofit.Retrofit();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._scroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_root = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_img = new anywheresoftware.b4a.objects.PanelWrapper();
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_top_menu = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_isheightnew = (int)  (0);
mostCurrent._lbl_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slidertimer = new anywheresoftware.b4a.objects.Timer();
_itemsize = 0;
mostCurrent._horizontalscrollview1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._silder1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._silder2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._silder3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._silder4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_header = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ihheight = (int) (0);
mostCurrent._lbl_silder_tilte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._error = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Fallback bitmap from assets, which Glide shows when an image fails to load.
mostCurrent._error = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oops.jpg");
mostCurrent._hitex_item1 = new com.glide.Hitex_ImageView();
mostCurrent._pnl_silder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._niftydialog = new wrap.pack.Wrap_dial();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_start = (int) (0);
_limit = (int) (0);
mostCurrent._icon_menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._down_menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_menu_right = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollmenu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_item_menu = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Slider page tap. The sender panel's tag is the news map set in _rtf_slider; it is handed to the
 * post screen, which is then started.
 */
public static String  _hclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender2 = null;
_sender2 = new anywheresoftware.b4a.objects.PanelWrapper();
_sender2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._act_news_post._idnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender2.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_news_post.getObject()));
return "";
}
public static String  _hideloading() throws Exception{
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Highlights one of four indicators only when the position is exactly 0, one page width or two
 * page widths, or past two widths. For example, with _itemsize 1080, position 1080 lights the
 * second indicator, 2500 lights the fourth, and 1500 leaves the colours unchanged. Each event then
 * starts the snap timer and records its time.
 */
public static String  _horizontalscrollview1_scrollchanged(int _position) throws Exception{
if (mostCurrent._horizontalscrollview1.getScrollPosition()==0) { 
mostCurrent._silder1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (187),(int) (197)));
mostCurrent._silder2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
 }else if(mostCurrent._horizontalscrollview1.getScrollPosition()==_itemsize) {
mostCurrent._silder2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (187),(int) (197)));
mostCurrent._silder1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
 }else if(mostCurrent._horizontalscrollview1.getScrollPosition()==_itemsize*2) {
mostCurrent._silder3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (187),(int) (197)));
mostCurrent._silder1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
 }else if(mostCurrent._horizontalscrollview1.getScrollPosition()>_itemsize*2) {
mostCurrent._silder4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (187),(int) (197)));
mostCurrent._silder2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._silder1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
 };
// After a snap, _lastscrolltime sits 100 ms ahead of now, so scroll events caused by the snap
// neither restart the timer nor overwrite that time.
if (_lastscrolltime<=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
if (_scrolltimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_scrolltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_lastscrolltime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
return "";
}
/**
 * Shows the category panel. It sets _backpage to 1, swaps the toggle glyph and animates the panel
 * 100%Y upward over 1000 ms. _am1_animationend then pins the panel's top at 0.
 */
public static String  _icon_menu_click() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _am1 = null;
_backpage = (int) (1);
mostCurrent._icon_menu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._down_menu.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe316))));
_am1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_am1.InitializeTranslate(mostCurrent.activityBA,"am1",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_am1.setDuration((long) (1000));
_am1.Start((android.view.View)(mostCurrent._pnl_menu_right.getObject()));
mostCurrent._pnl_menu_right.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._down_menu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The label's tag is the news map set in _rtf_slider; it is passed to the post screen before that
 * screen starts.
 */
public static String  _lbl_silder_tilte_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender1 = null;
_sender1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sender1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._act_news_post._idnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender1.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_news_post.getObject()));
return "";
}
/**
 * The tag on _lbl_title is the news map of its row, set in _rtf_news or _rtf_categorynews.
 */
public static String  _lbl_title_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender1 = null;
_sender1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sender1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._act_news_post._idnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender1.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_news_post.getObject()));
return "";
}
/**
 * Drawer click. _index1 is compared against the values 0 to 7, each tested separately, and any
 * other value does nothing. 0 reloads the main feed, 1 to 5 open other screens, 6 opens the
 * privacy page in a browser and 7 asks for confirmation before exiting.
 */
public static String  _md_itemclick(int _index1,int _position) throws Exception{
int _response = 0;
if (_index1==0) { 
_refreshhome();
 };
if (_index1==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actsearch.getObject()));
 };
if (_index1==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_video_list.getObject()));
 };
if (_index1==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actfavorite.getObject()));
 };
if (_index1==4) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actsetting.getObject()));
 };
if (_index1==5) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_about.getObject()));
 };
if (_index1==6) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://publisher.example/privacy_policy.html")));
 };
if (_index1==7) { 
// Blocking yes/no dialog; the app exits only on the positive answer.
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الخروج من البرنامج ؟"),BA.ObjectToCharSequence(""),"نعم","لا","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
/**
 * Builds the right-side drawer. It creates a header from assets/header.jpg, one icon per entry,
 * then the entries through the smdraweritem helper with a font from assets, and finally builds the
 * drawer into _md. It needs activityBA, so it runs from _activity_create.
 */
public static String  _menuright() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _mbitmap1 = null;
com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder _msa = null;
com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result _result = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconhome = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconsearch = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconvideo = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconlanguage = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconfavorite = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconsettings = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconabout = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _iconexit = null;
_mbitmap1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_mbitmap1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.jpg").getObject()));
_msa = new com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder();
_msa.Initialize(mostCurrent.activityBA,"MSA");
_msa.withHeaderBackground((android.graphics.drawable.Drawable)(_mbitmap1.getObject()));
_result = _msa.build();
_iconhome = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconhome.Initialize(processBA,"gmd_home");
// 0xff01767d is the opaque form of RGB(1,118,125), the colour used for the loader and the dialog.
_iconhome.setColor((int) (0xff01767d));
_iconsearch = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconsearch.Initialize(processBA,"gmd_search");
_iconsearch.setColor((int) (0xff01767d));
_iconvideo = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconvideo.Initialize(processBA,"gmd_videocam");
_iconvideo.setColor((int) (0xff01767d));
_iconlanguage = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconlanguage.Initialize(processBA,"gmd_language");
_iconlanguage.setColor((int) (0xff01767d));
_iconfavorite = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconfavorite.Initialize(processBA,"gmd_grade");
_iconfavorite.setColor((int) (0xff01767d));
_iconsettings = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconsettings.Initialize(processBA,"gmd_settings");
_iconsettings.setColor((int) (0xff01767d));
_iconabout = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconabout.Initialize(processBA,"gmd_group");
_iconabout.setColor((int) (0xff01767d));
_iconexit = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_iconexit.Initialize(processBA,"faw_power-off");
_iconexit.setColor((int) (0xff01767d));
// The "MD" event prefix routes entry clicks to _md_itemclick.
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._mdb.withAccountHeader((com.mikepenz.materialdrawer.accountswitcher.AccountHeader.Result)(_result));
mostCurrent._mdb2._initialize(mostCurrent.activityBA,mostCurrent._mdb);
mostCurrent._mdb2._addprimarydraweritem("الصفحة الرئيسية",(android.graphics.drawable.Drawable)(_iconhome.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (0),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("البحث",(android.graphics.drawable.Drawable)(_iconsearch.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (1),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("المرئيات",(android.graphics.drawable.Drawable)(_iconvideo.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (8),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("المفضلة",(android.graphics.drawable.Drawable)(_iconfavorite.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (2),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("الاعدادات",(android.graphics.drawable.Drawable)(_iconsettings.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (3),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("حول التطبيق",(android.graphics.drawable.Drawable)(_iconabout.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (5),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("سياسة الخصوصية",(android.graphics.drawable.Drawable)(_iconlanguage.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (5),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
mostCurrent._mdb2._addprimarydraweritem("خروج",(android.graphics.drawable.Drawable)(_iconexit.getDrawable()),anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (7),"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf"))));
// Build creates the drawer; _menutop_click opens it.
mostCurrent._md = mostCurrent._mdb.Build();
return "";
}
public static String  _menutop_click() throws Exception{
mostCurrent._md.OpenDrawer();
return "";
}
public static String  _msa_profilechanged(com.maximussoft.msmaterialdrawer.MSProfile _profile1) throws Exception{
return "";
}
public static String  _msa_profileclicked(com.maximussoft.msmaterialdrawer.MSProfile _profile1) throws Exception{
return "";
}
/**
 * First dialog button only closes the dialog.
 */
public static String  _niftydialog_click1() throws Exception{
mostCurrent._niftydialog.dismiss();
return "";
}
/**
 * Second dialog button clears the search text and then closes the dialog.
 */
public static String  _niftydialog_click2() throws Exception{
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(""));
mostCurrent._niftydialog.dismiss();
return "";
}
/**
 * Article row tap: sends the row's news map to the post screen and starts it.
 */
public static String  _pclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender2 = null;
_sender2 = new anywheresoftware.b4a.objects.PanelWrapper();
_sender2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the news map set on the row in _rtf_news or _rtf_categorynews.
mostCurrent._act_news_post._idnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender2.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_news_post.getObject()));
return "";
}
/**
 * Category row tap. It loads the first page of that category into the list and then hides the
 * category panel.
 */
public static String  _pclick_menu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender2 = null;
_sender2 = new anywheresoftware.b4a.objects.PanelWrapper();
_sender2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mp_menu.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_sender2.getTag()));
// The tag is the map built in _rtf_categories. Its "id" selects the category and its "title"
// becomes the heading.
mostCurrent._index = BA.ObjectToString(mostCurrent._mp_menu.Get((Object)("id")));
// Logs the selected category id.
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._index);
_refreshhomecategory();
_down_menu_click();
return "";
}
/**
 * Toggles the share panel. _scroll1_scrollchanged also hides it on any scroll.
 */
public static String  _pnl_share_click() throws Exception{
if (mostCurrent._menupanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates the timers and state that live for the whole process, shared by all instances.
 */
public static String  _process_globals() throws Exception{
_scrolltimer = new anywheresoftware.b4a.objects.Timer();
_lastscrolltime = 0L;
_tback = new anywheresoftware.b4a.objects.Timer();
_strcategories = "";
return "";
}
/**
 * Sends the next main-feed page only when the load gate is open, closing the gate and showing the
 * loader first. _start advances as soon as the request is sent: with _start 0 and _limit 20 it
 * asks for 0/20 and leaves _start at 20, so the next call asks for 20/20.
 */
public static String  _refresh() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
if (_bloadpermissiont==anywheresoftware.b4a.keywords.Common.True) { 
_bloadpermissiont = anywheresoftware.b4a.keywords.Common.False;
_showloading();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("start"),(Object)(_start));
_mp.Put((Object)("limit"),(Object)(_limit));
mostCurrent._retrofit.Sender = "Rsend_1";
mostCurrent._retrofit.Get("rtf","article",(java.util.Map)(_mp.getObject()));
_start = _start+_limit;
 };
return "";
}
/**
 * Same gating and paging as _refresh, but it sends a POST tagged Rsend_3 with the category id as
 * gid.
 */
public static String  _refreshcategory() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
if (_bloadpermissiont==anywheresoftware.b4a.keywords.Common.True) { 
_bloadpermissiont = anywheresoftware.b4a.keywords.Common.False;
_showloading();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("gid"),(Object)(mostCurrent._index));
_mp.Put((Object)("start"),(Object)(_start));
_mp.Put((Object)("limit"),(Object)(_limit));
mostCurrent._retrofit.Sender = "Rsend_3";
mostCurrent._retrofit.Post("rtf","article",(java.util.Map)(_mp.getObject()));
_start = _start+_limit;
 };
return "";
}
/**
 * Shows the main feed from the beginning. The page size here divides the height by 50 instead of
 * 100: for example, 1500 px gives 30 + 5 = 35 rows. The heading returns to the app's label before
 * the first page is requested.
 */
public static String  _refreshhome() throws Exception{
// Resets paging state: no rows, _t back to 5 dip, a near-empty panel, offset 0 and no category.
mostCurrent._index = "";
mostCurrent._scroll1.getPanel().RemoveAllViews();
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
mostCurrent._scroll1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_start = (int) (0);
_limit = (int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._scroll1.getHeight()/(double)50)+5);
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_refresh();
_isheightnew = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
return "";
}
/**
 * Same reset as _refreshhome, but the heading and category come from _mp_menu, so
 * _pclick_menu_click must have set it first.
 */
public static String  _refreshhomecategory() throws Exception{
mostCurrent._scroll1.getPanel().RemoveAllViews();
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
mostCurrent._scroll1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_start = (int) (0);
_limit = (int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._scroll1.getHeight()/(double)50)+5);
mostCurrent._lbl_logo.setText(BA.ObjectToCharSequence(mostCurrent._mp_menu.Get((Object)("title"))));
_refreshcategory();
_isheightnew = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
return "";
}
/**
 * Asks for the first four articles (start "0", limit "4") for the slider and starts a 7-second
 * auto-advance timer. It sizes the slider's inner panel to four page widths: for example, a 1080
 * px view gives an inner panel 4320 px wide.
 */
public static String  _refreshsilderhome() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("start"),(Object)("0"));
_mp.Put((Object)("limit"),(Object)("4"));
mostCurrent._retrofit.Sender = "Rsend_4";
mostCurrent._retrofit.Post("rtf","article",(java.util.Map)(_mp.getObject()));
mostCurrent._slidertimer.Initialize(processBA,"SliderTimer",(long) (7000));
mostCurrent._slidertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Flooring after dividing by 1 leaves the width itself, so one page spans the visible area.
_itemsize = (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._horizontalscrollview1.getWidth()/(double)1));
mostCurrent._horizontalscrollview1.getPanel().setWidth(_itemsize*4);
return "";
}
/**
 * Any failed request logs the error, and Rsend_2 failures are logged again in magenta. Every
 * failure then shows a no-connection toast, hides the progress dialog, opens the offline screen
 * and finishes this screen. The load gate is not reopened here.
 */
public static String  _rtf_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_error);
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_1")) { 
 }else if((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_2")) { 
anywheresoftware.b4a.keywords.Common.LogColor(_error,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك اتصال بالانترنت حاليا، حاول مجددا !"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_offline.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Dispatches on the Sender tag set just before each request. Rsend_1 goes to main-feed rows,
 * Rsend_2 to category rows, Rsend_3 to category-feed rows and Rsend_4 to slider pages. After any
 * reply, including slider and category replies, it hides the loader and reopens the load gate.
 */
public static String  _rtf_onnext(ir.sylavio.retrofit.Amir_ResponseBody _responsebody) throws Exception{
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_1")) { 
_rtf_news(_responsebody.getString());
 }else if((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_2")) { 
_rtf_categories(_responsebody.getString());
 }else if((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_3")) { 
_rtf_categorynews(_responsebody.getString());
 }else if((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Rsend_4")) { 
_rtf_slider(_responsebody.getString());
 };
_hideloading();
_bloadpermissiont = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Parses an object whose "news" list holds one map per article and appends a row for each map
 * below the existing ones. An empty list gives a loop limit of -1 and adds nothing. Each row loads
 * the mpanel layout, fills title and date, advances _t, grows the panel, and loads the thumbnail
 * with Glide into a new image view.
 */
public static String  _rtf_news(String _strjsonnews) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpnews = null;
anywheresoftware.b4a.objects.collections.Map _mapnews = null;
anywheresoftware.b4a.objects.collections.List _newslist = null;
anywheresoftware.b4a.objects.PanelWrapper _pclick = null;
int _itemno = 0;
String _temp = "";
String _newsdate = "";
_mapnews = new anywheresoftware.b4a.objects.collections.Map();
_newslist = new anywheresoftware.b4a.objects.collections.List();
_pclick = new anywheresoftware.b4a.objects.PanelWrapper();
_itemno = 0;
mostCurrent._jp.Initialize(_strjsonnews);
_mpnews = new anywheresoftware.b4a.objects.collections.Map();
_mpnews = mostCurrent._jp.NextObject();
_newslist.setObject((java.util.List)(_mpnews.Get((Object)("news"))));
{
final int step36 = 1;
final int limit36 = (int) (_newslist.getSize()-1);
_itemno = (int) (0) ;
for (;(step36 > 0 && _itemno <= limit36) || (step36 < 0 && _itemno >= limit36);_itemno = ((int)(0 + _itemno + step36))  ) {
_mapnews.Initialize();
_mapnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_newslist.Get(_itemno)));
// Initialize gives the wrapper a new panel each pass, so one wrapper variable serves every row.
_pclick.Initialize(mostCurrent.activityBA,"pclick");
mostCurrent._scroll1.getPanel().AddView((android.view.View)(_pclick.getObject()),(int) (0),_t+_isheightnew,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
// After mpanel loads, _lbl_title, _lbl_date, _pnl_root, _pnl_img and _img refer to this row's
// views, so the lines below write into this row.
_pclick.LoadLayout("mpanel",mostCurrent.activityBA);
_pclick.setTag(_mapnews.getObject());
mostCurrent._lbl_title.setTag(_mapnews.getObject());
// The title is cut to 80 characters by functions._shortentext.
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._functions._shortentext(mostCurrent.activityBA,BA.ObjectToString(_mapnews.Get((Object)("title"))),(int) (80))));
// date_time is in seconds; "000" turns it into milliseconds
_temp = BA.ObjectToString(_mapnews.Get((Object)("date_time")))+"000";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// Parsed as a double and cast to long milliseconds. For example, "1234" seconds becomes "1234000"
// and then 1234000 ms. The global date format is set to yyyy/MM/dd just before formatting.
_newsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(_temp)));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_newsdate));
// Example with density 2: _t 10 px, a 180 px row and 3 dip (6 px) give a new _t of 196 px for the
// next row.
_t = (int) (_t+mostCurrent._pnl_root.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pclick.setHeight(_t);
// Keeps 5%Y of slack below the last row, and this height is what _scroll1_scrollchanged compares
// against to load the next page.
mostCurrent._scroll1.getPanel().setHeight((int) (_t+_isheightnew+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._hitex_item1.Initialize(processBA,"Hitex_item1");
mostCurrent._hitex_item1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pnl_img.AddView((android.view.View)(mostCurrent._hitex_item1.getObject()),(int) (0),(int) (0),mostCurrent._img.getWidth(),mostCurrent._img.getHeight());
// The thumbnail URL is main._urlthumbs plus the item's "img". Glide shows an animated placeholder
// while loading and _error if loading fails.
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._main._urlthumbs+BA.ObjectToString(_mapnews.Get((Object)("img")))).Apply(mostCurrent._glide.getRequestOptions().Error(mostCurrent._error)).PlaceholderGif(processBA,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif")).Into((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(),(android.widget.ImageView)(mostCurrent._hitex_item1.getObject()))));
 }
};
return "";
}
/**
 * Renders category-feed replies. Rows append below the current _t, and _refreshhomecategory clears
 * the panel and resets _t before a category's first page.
 */
public static String  _rtf_categorynews(String _strjsonnews) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpnews = null;
anywheresoftware.b4a.objects.collections.Map _mapnews = null;
anywheresoftware.b4a.objects.collections.List _newslist = null;
anywheresoftware.b4a.objects.PanelWrapper _pclick = null;
int _itemno = 0;
String _temp = "";
String _newsdate = "";
_mapnews = new anywheresoftware.b4a.objects.collections.Map();
_newslist = new anywheresoftware.b4a.objects.collections.List();
_pclick = new anywheresoftware.b4a.objects.PanelWrapper();
_itemno = 0;
mostCurrent._jp.Initialize(_strjsonnews);
_mpnews = new anywheresoftware.b4a.objects.collections.Map();
_mpnews = mostCurrent._jp.NextObject();
_newslist.setObject((java.util.List)(_mpnews.Get((Object)("news"))));
{
final int step72 = 1;
final int limit72 = (int) (_newslist.getSize()-1);
_itemno = (int) (0) ;
for (;(step72 > 0 && _itemno <= limit72) || (step72 < 0 && _itemno >= limit72);_itemno = ((int)(0 + _itemno + step72))  ) {
_mapnews.Initialize();
_mapnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_newslist.Get(_itemno)));
_pclick.Initialize(mostCurrent.activityBA,"pclick");
// Same row layout as _rtf_news; only the request that produced the JSON differs.
mostCurrent._scroll1.getPanel().AddView((android.view.View)(_pclick.getObject()),(int) (0),_t+_isheightnew,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_pclick.LoadLayout("mpanel",mostCurrent.activityBA);
_pclick.setTag(_mapnews.getObject());
mostCurrent._lbl_title.setTag(_mapnews.getObject());
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._functions._shortentext(mostCurrent.activityBA,BA.ObjectToString(_mapnews.Get((Object)("title"))),(int) (80))));
// date_time is in seconds; "000" turns it into milliseconds
_temp = BA.ObjectToString(_mapnews.Get((Object)("date_time")))+"000";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_newsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (Double.parseDouble(_temp)));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_newsdate));
_t = (int) (_t+mostCurrent._pnl_root.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pclick.setHeight(_t);
mostCurrent._scroll1.getPanel().setHeight((int) (_t+_isheightnew+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._hitex_item1.Initialize(processBA,"Hitex_item1");
mostCurrent._hitex_item1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pnl_img.AddView((android.view.View)(mostCurrent._hitex_item1.getObject()),(int) (0),(int) (0),mostCurrent._img.getWidth(),mostCurrent._img.getHeight());
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._main._urlthumbs+BA.ObjectToString(_mapnews.Get((Object)("img")))).Apply(mostCurrent._glide.getRequestOptions().Error(mostCurrent._error)).PlaceholderGif(processBA,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif")).Into((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(),(android.widget.ImageView)(mostCurrent._hitex_item1.getObject()))));
 }
};
return "";
}
/**
 * Parses "article_group" into one tappable row per category in _scrollmenu, using a local parser
 * rather than the shared _jp. Each row carries its map as a tag, shows the "title", and advances
 * _top_menu by the label's height plus 3 dip. The menu panel's height keeps 5%Y of slack below the
 * last row.
 */
public static String  _rtf_categories(String _strjsonnews) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _hlist = null;
anywheresoftware.b4a.objects.PanelWrapper _pclick_menu = null;
int _count = 0;
int _i = 0;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_strjsonnews);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp = _jp.NextObject();
_hlist = new anywheresoftware.b4a.objects.collections.List();
_hlist.setObject((java.util.List)(_mp.Get((Object)("article_group"))));
_m = new anywheresoftware.b4a.objects.collections.Map();
_count = 0;
_count = _hlist.getSize();
{
final int step15 = 1;
final int limit15 = (int) (_count-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15);_i = ((int)(0 + _i + step15))  ) {
_m.Initialize();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_hlist.Get(_i)));
_pclick_menu = new anywheresoftware.b4a.objects.PanelWrapper();
_pclick_menu.Initialize(mostCurrent.activityBA,"pclick_menu");
mostCurrent._scrollmenu.getPanel().AddView((android.view.View)(_pclick_menu.getObject()),(int) (0),_top_menu,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_pclick_menu.LoadLayout("menu_item",mostCurrent.activityBA);
// _pclick_menu_click reads "id" and "title" from this tag.
_pclick_menu.setTag(_m.getObject());
mostCurrent._lbl_item_menu.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_top_menu = (int) (_top_menu+mostCurrent._lbl_item_menu.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pclick_menu.setHeight(_top_menu);
mostCurrent._scrollmenu.getPanel().setHeight((int) (_top_menu+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
 }
};
return "";
}
/**
 * Builds one slider page per news item at x = _itemsize * index. For example, with _itemsize 1080,
 * item 2 starts at 2160. Each page stacks a transparent tap panel, an img_header view, the Glide
 * image view for main._urlmedium plus "img", and a title strip, each tagged with the item's map.
 */
public static String  _rtf_slider(String _strjsonnews) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpnews = null;
anywheresoftware.b4a.objects.collections.Map _mapnews = null;
anywheresoftware.b4a.objects.collections.List _newslist = null;
anywheresoftware.b4a.objects.PanelWrapper _pclick = null;
int _itemno = 0;
String _imgname = "";
_mapnews = new anywheresoftware.b4a.objects.collections.Map();
_newslist = new anywheresoftware.b4a.objects.collections.List();
_pclick = new anywheresoftware.b4a.objects.PanelWrapper();
_itemno = 0;
mostCurrent._jp.Initialize(_strjsonnews);
_mpnews = new anywheresoftware.b4a.objects.collections.Map();
_mpnews = mostCurrent._jp.NextObject();
_newslist.setObject((java.util.List)(_mpnews.Get((Object)("news"))));
{
final int step20 = 1;
final int limit20 = (int) (_newslist.getSize()-1);
_itemno = (int) (0) ;
for (;(step20 > 0 && _itemno <= limit20) || (step20 < 0 && _itemno >= limit20);_itemno = ((int)(0 + _itemno + step20))  ) {
_mapnews.Initialize();
_mapnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_newslist.Get(_itemno)));
_pclick.Initialize(mostCurrent.activityBA,"hclick");
_pclick.setTag(_mapnews.getObject());
// ARGB(0,0,0,0) makes the tap panel fully transparent.
_pclick.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._horizontalscrollview1.getPanel().AddView((android.view.View)(_pclick.getObject()),_itemsize*_itemno,(int) (0),_itemsize,_ihheight);
mostCurrent._img_header.Initialize(mostCurrent.activityBA,"img_header");
mostCurrent._horizontalscrollview1.getPanel().AddView((android.view.View)(mostCurrent._img_header.getObject()),_itemsize*_itemno,(int) (0),_itemsize,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._img_header.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_header.setTag(_mapnews.getObject());
mostCurrent._hitex_item1.Initialize(processBA,"Hitex_item1");
mostCurrent._horizontalscrollview1.getPanel().AddView((android.view.View)(mostCurrent._hitex_item1.getObject()),_itemsize*_itemno,(int) (0),_itemsize,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._hitex_item1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgname = BA.ObjectToString(_mapnews.Get((Object)("img")));
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._main._urlmedium+_imgname).Apply(mostCurrent._glide.getRequestOptions().Error(mostCurrent._error)).PlaceholderGif(processBA,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif")).Into((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(),(android.widget.ImageView)(mostCurrent._hitex_item1.getObject()))));
mostCurrent._lbl_silder_tilte.Initialize(mostCurrent.activityBA,"lbl_silder_tilte");
// The title strip covers the bottom 60 dip of the page. For example, _ihheight 600 px with 60 dip
// = 120 px puts its top at 480.
mostCurrent._horizontalscrollview1.getPanel().AddView((android.view.View)(mostCurrent._lbl_silder_tilte.getObject()),_itemsize*_itemno,_ihheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_itemsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._lbl_silder_tilte.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lbl_silder_tilte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_silder_tilte.setTextSize((float) (15));
mostCurrent._lbl_silder_tilte.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lbl_silder_tilte.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf")));
// Black at alpha 100 of 255 behind the white title keeps it readable over the image.
mostCurrent._lbl_silder_tilte.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mostCurrent._lbl_silder_tilte.setText(BA.ObjectToCharSequence(mostCurrent._functions._shortentext(mostCurrent.activityBA,BA.ObjectToString(_mapnews.Get((Object)("title"))),(int) (80))));
mostCurrent._lbl_silder_tilte.setTag(_mapnews.getObject());
 }
};
return "";
}
public static String  _scroll1_scrollchanged(int _position) throws Exception{
// Fires at the bottom of the content. For example, a height of 1600 plus a position of 2400 is at
// least the panel's 4000. The load gate in _refresh and _refreshcategory absorbs repeated events.
if (mostCurrent._scroll1.getHeight()+_position>=mostCurrent._scroll1.getPanel().getHeight()) {
// An empty _index means the main feed; any other value continues the selected category.
if ((mostCurrent._index).equals("")) { 
_refresh();
 }else {
_refreshcategory();
 };
 };
// Any scroll of the list hides the share panel.
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Ticks every 50 ms and waits until 100 ms have passed since the last scroll event. It then stops,
 * snaps to the nearest page and pushes _lastscrolltime 100 ms ahead. For example, with _itemsize
 * 1080 and position 1700, Round(1.574) is 2, so the slider snaps to 2160.
 */
public static String  _scrolltimer_tick() throws Exception{
int _targetpos = 0;
if (_lastscrolltime+100<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) {
_scrolltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_targetpos = mostCurrent._horizontalscrollview1.getScrollPosition();
_lastscrolltime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+100);
mostCurrent._horizontalscrollview1.setScrollPosition((int) (_itemsize*anywheresoftware.b4a.keywords.Common.Round((double)_targetpos/_itemsize)));
 };
return "";
}
/**
 * Shows the loader above all other views with indicator style 4 in the app colour.
 */
public static String  _showloading() throws Exception{
mostCurrent._pload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pload.BringToFront();
mostCurrent._li.setIndicatorId((int) (4));
mostCurrent._li.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
return "";
}
/**
 * Every 7 s it advances one page, never beyond the inner panel's width. If the visible right edge
 * then reaches the panel's end, the same tick jumps back to 0 and plays a 300 ms translate on the
 * slider. For example, with width 1080 and a 4320 px panel, position 2160 moves to 3240, where
 * 1080 + 3240 reaches 4320, so the slider returns to 0.
 */
public static String  _slidertimer_tick() throws Exception{
mostCurrent._horizontalscrollview1.setScrollPosition((int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._horizontalscrollview1.getPanel().getWidth(),mostCurrent._horizontalscrollview1.getScrollPosition()+_itemsize)));
if (mostCurrent._horizontalscrollview1.getWidth()+mostCurrent._horizontalscrollview1.getScrollPosition()>=mostCurrent._horizontalscrollview1.getPanel().getWidth()) {
mostCurrent._horizontalscrollview1.setScrollPosition((int) (0));
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a1.setDuration((long) (300));
mostCurrent._a1.Start((android.view.View)(mostCurrent._horizontalscrollview1.getObject()));
 };
return "";
}
/**
 * The first tick, 2 s after the first back press, closes the double-back window.
 */
public static String  _tback_tick() throws Exception{
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Configures the dialog in the app colour and font and sets a white, single-line search field with
 * a grey hint as its body. Its "NiftyDialog" prefix routes button clicks to _niftydialog_click1
 * and _niftydialog_click2.
 */
public static String  _toolbaraniftydialog() throws Exception{
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (118),(int) (125)));
mostCurrent._niftydialog.setDividerColor((int) (0xfffafafa));
mostCurrent._niftydialog.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf")));
mostCurrent._txtsearch.Initialize(mostCurrent.activityBA,"txtsearch");
mostCurrent._txtsearch.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("al-jazeera-arabic-bold.ttf")));
mostCurrent._txtsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtsearch.setHint("عبارة البحث ...");
mostCurrent._txtsearch.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (208),(int) (208)));
mostCurrent._txtsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._niftydialog.SetCustomView((android.view.View)(mostCurrent._txtsearch.getObject()));
return "";
}
}
