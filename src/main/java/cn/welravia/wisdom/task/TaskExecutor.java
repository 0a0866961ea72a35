package cn.welravia.wisdom.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description:
 * 后台任务线程池（单例）<br/>
 */
public class TaskExecutor {

	private static final TaskExecutor INSTANCE = new TaskExecutor();

	private final ExecutorService executor = Executors.newCachedThreadPool();

	private TaskExecutor() {
	}

	public static TaskExecutor getInstance() {
		return INSTANCE;
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
