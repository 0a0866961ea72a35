/*
 * Runnable that carries one agent job and dispatches it in run by its type string. The jobs are
 * adding a user event, adding a custom event, saving cached events to the database, uploading
 * pending events, or sending the daily online report. Each constructor fixes the type. The two
 * event constructors also keep the event, which run later passes to the matching agent.
 */
package cn.welravia.android.usragent;

import android.content.Context;

import cn.welravia.android.usragent.util.Logger;
import cn.welravia.android.usragent.event.CustomEvent;
import cn.welravia.android.usragent.event.UsrEvent;

/**
 * 该类用于管理子线程任务
 *
 */
final class ServiceTask implements Runnable {
	
    private static final Object mThreadLock = new Object();
	
	private String type;
	private UsrEvent item;
	private CustomEvent customItem;
	private Context context;
	
	/**
	 * 添加一条用户行为事件
	 * @param context
	 * @param event 用户行为事件对象
	 */
	public ServiceTask(Context context,
			UsrEvent event) {
		this.context = context;
		// run matches this exact string to route the stored event to UsrActionAgent.addUsrEvent.
		type = "TYPE_ADD_ITEM";
		item = event;
	}

	/**
	 * 添加一条自定义事件
	 * @param context
	 * @param event 自定义事件对象
	 */
	public ServiceTask(Context context,
			CustomEvent event) {
		this.context = context;
		// The custom-event path uses this string and the customItem field; item stays null for
		// such tasks.
		type = "CUSTOMTYPE_ADD_ITEM";
		customItem = event;
	}
	
    /**
     * 保存数据，开始数据上传，用户在线发送
     * @param context
     * @param type 任务类型，如 TYPE_SAVE_DB, TYPE_UPLOAD_DATA, TYPE_ONLINE_REPORT
     */
	public ServiceTask(Context context, String type) {
		// Any string is accepted here; an unknown one is only logged as an error when run
		// executes.
		this.context = context;
		this.type = type;
	}
	
	@Override
	public final void run()
	{
		if (Logger.enabled) {
			Logger.debug("ServiceThread", "TYPE:" + type);
			
			if (type.equals("TYPE_ADD_ITEM")) {// 添加数据到缓存
				UsrActionAgent.addUsrEvent(context, item);
				
			} else if (type.equals("CUSTOMTYPE_ADD_ITEM")) {
				CustomActionAgent.addEvent(context, customItem);
				
			} else if (type.equals("TYPE_SAVE_DB")) {// 缓存数据保存到数据库
				Logger.log("TYPE_SAVE_DB start");
				// Within one task, cached user events are written before custom events.
				UsrActionAgent.saveToDb(context);
				CustomActionAgent.saveToDb(context);
				Logger.log("TYPE_SAVE_DB ok");
				
			} else if (type.equals("TYPE_UPLOAD_DATA")) {// 将所有数据发送到服务器
				// Upload sends user events before custom events, one after the other on the same
				// thread.
				UsrActionAgent.uploadPendingEvents(context);
				CustomActionAgent.sendCustomEvents(context);
				
			} else if (type.equals("TYPE_ONLINE_REPORT")) {// 发送在线报告
				new OnlineReporter(context).sendReport();
				
			} else {
				Logger.error("ServiceThread", "Undefined Type:" + type);
			}
		}
	}

}
