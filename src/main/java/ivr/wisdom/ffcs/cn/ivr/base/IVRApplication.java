/*
 * Application subclass that stores the application context and its Resources in static fields
 * during onCreate, so getInstance() can hand out the running application. initApp() is an empty
 * hook that subclasses can override, and it runs after those fields are set.
 */
package ivr.wisdom.ffcs.cn.ivr.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import cn.welravia.TrafficApplication;

public class IVRApplication extends TrafficApplication {
    private static String prefSuffix = "";

    public static synchronized IVRApplication getInstance() {
        // Returns null until onCreate has stored the context.
        return (IVRApplication) applicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        resources = applicationContext.getResources();

        // Runs after the static fields are filled, so overrides can already use getInstance().
        initApp();
    }

    protected void initApp() {


    }

    static Context applicationContext;
    private static String prefFileName = "wisdomcity_simico.pref";
    static Resources resources;
    private static boolean sdkAtLeast9;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            sdkAtLeast9 = true;
        }
    }
}
