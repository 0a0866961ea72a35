/*
 * Application class that publishes its context and resources through static fields in onCreate. It
 * also offers a process-wide concurrent map for passing objects between components. getInstance
 * returns null until onCreate has run. After initServices, a hook for subclasses, onCreate
 * configures analytics and gives Glide a view-tag id.
 */
package cn.welravia.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import cn.welravia.TrafficApplication;
import cn.welravia.config.ResourceIds;

import com.bumptech.glide.request.target.ViewTarget;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IVRApplication extends TrafficApplication {

    static Context appContext;
    static Resources resources;
    private static String prefFileName = "wisdomcity_simico.pref";
    private static boolean isApi9Plus;
    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException. putShared and
     * removeShared return the previous value through an unchecked cast, so a wrong type fails at
     * the caller.
     */
    public final static Map sharedObjects = new ConcurrentHashMap();

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            isApi9Plus = true;
        }
    }

    public static <T> T removeShared(Object tag) {
        return (T) sharedObjects.remove(tag);
    }

    public static <T> T putShared(Object key, Object value) {
        return (T) sharedObjects.put(key, value);
    }

    public static synchronized IVRApplication getInstance() {
        return (IVRApplication) appContext;
    }

    protected void initServices() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        resources = appContext.getResources();
        initServices();
        MobclickAgent.setDebugMode(true);
        MobclickAgent.setScenarioType(this.getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        ViewTarget.setTagId(ResourceIds.Id.tag_glide);
    }
}
