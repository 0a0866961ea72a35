/*
 * notifyDataSetChanged forwards to notifyChanged, so every registered DataSetObserver receives
 * onChanged.
 */
package cn.welravia.wisdom.base;

import android.database.DataSetObservable;

/**
 * Description:
 * 数据被观察者：数据变化时通知已注册的 DataSetObserver<br/>
 */
public class DataObservable extends DataSetObservable {

	public void notifyDataSetChanged() {
		notifyChanged();
	}
}
