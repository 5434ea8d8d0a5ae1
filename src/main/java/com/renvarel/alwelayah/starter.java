/*
 * A background service for process-wide setup. On its first creation it builds processBA and runs
 * main.initializeProcessGlobals by reflection, which also creates the shared SQL object. It then
 * raises service_create when StarterHelper allows it. That handler copies the bundled database
 * into internal storage if it is absent, opens it, and queues SubscribeToTopics on
 * firebasemessaging. Start commands raise service_start through StarterHelper, and destruction
 * raises service_destroy and clears the service references.
 */
package com.renvarel.alwelayah;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so the globals and sub loading happen once per process even if the
        // service is recreated.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.renvarel.alwelayah", "com.renvarel.alwelayah.starter");
            try {
                // The class is found by name under the runtime package. A missing class or method,
                // or an exception thrown inside it, surfaces as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // service_create is raised, and processBA unpaused, only when startFromServiceCreate
        // returns true.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                BA.LogInfo("** Service (starter) Start **");
                processBA.raiseEvent(null, "service_start");
            }});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and created in _process_globals, so every module shares this one connection once
 * service_create has opened it.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public com.renvarel.alwelayah.firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _service_create() throws Exception{
// The database the screens share is copied from the assets on the first start.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"alwelayah.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db");};
// The False argument means the file is not created if missing; the copy above provides it on first
// start.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"alwelayah.db",anywheresoftware.b4a.keywords.Common.False);
// CallSubDelayed queues the call rather than running it now, so the subscription happens after
// service_create has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
