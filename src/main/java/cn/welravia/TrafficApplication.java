package cn.welravia;

import android.app.Application;

/**
 * Description:
 * 应用的 Application 基类<br/>
 */
public class TrafficApplication extends Application {
}
