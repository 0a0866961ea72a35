package cn.welravia.wisdom.tools;

import android.content.Context;
import android.util.Log;

/**
 * Description:
 * 未捕获异常处理：记录日志后交给原来的处理器<br/>
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final ExceptionHandler INSTANCE = new ExceptionHandler();

	private Thread.UncaughtExceptionHandler previous;

	private ExceptionHandler() {
	}

	public static ExceptionHandler getInstance() {
		return INSTANCE;
	}

	/** 设为默认的未捕获异常处理器（多次调用只生效一次） */
	public synchronized void register(Context context) {
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ErrorLogger.log("未捕获异常，线程 " + thread.getName() + "：" + Log.getStackTraceString(ex));
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
