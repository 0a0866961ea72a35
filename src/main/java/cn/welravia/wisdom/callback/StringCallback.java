/*
 * Callback taking a single String result.
 */
package cn.welravia.wisdom.callback;

public interface StringCallback {
	void call(String resault);
}
