/*
 * Runs an Android service that receives Firebase push messages and shows them as system
 * notifications, gated by a setting kept in a local SQLite database. The nested receiver forwards
 * each broadcast to the service, carrying the original intent as an extra. onCreate builds the
 * process-wide BA once, loads the event subs and raises service_create. onStartCommand then routes
 * each start to handleStart, which raises service_start. _service_start checks the personalsetting
 * table before handing the intent to the Firebase wrapper, whose message events reach
 * _fm_messagearrived.
 */
package com.renvarel.alwelayah;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service{
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			// The original broadcast is nested under the b4a_internal_intent key; a null intent
			// starts the service without that extra.
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Points at the live service instance between onCreate and onDestroy and is null otherwise;
     * _fm_messagearrived reads its _main field through it.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared across the process and created only in the first onCreate; onDestroy clears its
	 * service reference but keeps the object itself.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The null check makes the process-wide setup run once per process, even when the service
        // is created again later.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Process globals are initialised through the main class, found by reflection; any
                // failure aborts creation as an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, the table handleStart later consults for service_start and its
            // parameter count.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.alwelayah.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper returns false, nothing is raised here; otherwise the BA is
        // marked active and service_create fires at once.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart path forwards with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts this runnable, it decides when handleStart runs, and the if body
    	// stays empty.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Otherwise creation and start are queued together: service_create is raised before
			// handleStart, and the wait is removed afterwards.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing the
		// process unless a new intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// With no service_start sub in the table, a start does nothing beyond the log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub declared with a parameter receives the start intent wrapped by the helper; one
    		// without parameters is raised bare.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing these after service_destroy lets the next onCreate attach a fresh instance to
        // the surviving processBA.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These statics are created in _process_globals and shared by every service instance for the life
 * of the process.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static anywheresoftware.b4a.sql.SQL _sqlnoti = null;
public static int _idnot = 0;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.firstactivity _firstactivity = null;
public com.renvarel.alwelayah.act_news_post _act_news_post = null;
public com.renvarel.alwelayah.actsearch _actsearch = null;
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
 * Builds a notification from the message data's title, body and id entries; tapping it targets the
 * main class via mostCurrent. The id entry also becomes the notification id, so an id of "7" posts
 * notification 7 and replaces any notification 7 still shown.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Message arrived");
anywheresoftware.b4a.keywords.Common.Log("Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_message.GetData().getObject()));
_idnot = (int) (_idnot+1);
// The shared wrapper is re-initialised for every message before being configured.
_n.Initialize();
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo2New(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("body"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("id"))),mostCurrent._main.getObject());
_n.Notify((int)(BA.ObjectToNumber(_message.GetData().Get((Object)("id")))));
return "";
}
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_sqlnoti = new anywheresoftware.b4a.sql.SQL();
_idnot = 0;
_idnot = (int) (0);
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The fm prefix routes the wrapper's events to this module's fm_ subs, such as _fm_messagearrived.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Copies the bundled database into internal storage on first run, then reads the personalsetting
 * table. Only when its notification column holds "1" and a start intent was supplied is that
 * intent passed to the Firebase wrapper; otherwise it is dropped. The cursor and database are
 * closed before a normal return.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alwelayah.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db");};
_sqlnoti.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db",anywheresoftware.b4a.keywords.Common.False);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sqlnoti.ExecQuery("SELECT * FROM personalsetting")));
// Only the first row is read, so the table needs at least one.
_c.setPosition((int) (0));
// BA.NumberToString(1) gives "1", so the column must hold exactly that text.
if ((_c.GetString("notification")).equals(BA.NumberToString(1))) { 
if (_startingintent.IsInitialized()) { 
 // HandleIntent is called for its side effect of handling the incoming message
_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 };
 };
_c.Close();
_sqlnoti.Close();
return "";
}
public static String  _subscribetotopics() throws Exception{
// Registers this device for messages sent to the general topic.
_fm.SubscribeToTopic("general");
return "";
}
}
