package cn.welravia.wisdom.skin;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 换肤通知：页面注册观察者，换肤时收到 onChanged。
 */
public class SkinManager {

	private static final DataSetObservable observable = new DataSetObservable();

	public static void registerObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	public static void unregisterObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
