/*
 * Callback that receives one value and answers with a boolean.
 */
package cn.welravia.personcenter.util;

public interface DataCallback<T> {
	boolean onData(T data);
}
