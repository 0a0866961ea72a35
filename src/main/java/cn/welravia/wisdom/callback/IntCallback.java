/*
 * Callback taking a single int result.
 */
package cn.welravia.wisdom.callback;

public interface IntCallback {
	void call(int resault);
}
