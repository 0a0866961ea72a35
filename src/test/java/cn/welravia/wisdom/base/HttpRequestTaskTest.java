/*
 * Exercises HttpRequestTask against the server at the app's configured address. post builds a task
 * whose callback records the reply, whether the reply came on the main thread and whether the
 * network error path ran. Each test then waits for reply to be set. The tests cover a parsed
 * success, a refused service type, an unknown path, an unreachable host and a device with no
 * network.
 */
package cn.welravia.wisdom.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import cn.welravia.common.ApiUrls;
import cn.welravia.config.AppConfig;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import testsupport.AppTest;

/** The common API path: HttpRequestTask posts the JSON body and delivers the parsed envelope on the main thread. */
public class HttpRequestTaskTest extends AppTest {

	/**
	 * These are written by the callback and read by the test after the wait; a non-null reply is
	 * also the signal that call has run.
	 */
	private ApiResponse2 reply;
	private boolean onMainThread, offline;

	/**
	 * responseClass sets what getObj is parsed into; null is passed where only the status matters.
	 */
	private void post(String url, String body, Class<?> responseClass) {
		HttpRequestTask task = HttpRequestTask.create(new ResponseCallback() {
			public void progress(Object... values) {
			}

			public void call(ApiResponse2 response) {
				onMainThread = Looper.myLooper() == Looper.getMainLooper();
				reply = response;
			}

			public void onNetWorkError() {
				offline = true;
			}
		}, RuntimeEnvironment.getApplication(), responseClass);
		task.setContentType("application/json;charset=UTF-8");
		task.setRequestInfo(url, body, "ivr");
		task.execute();
	}

	@Test
	public void versionCheckReplyIsParsedOnTheMainThread() {
		// Sending client version 0 is what makes needupdate come back true in the reply checked
		// below.
		post(ApiUrls.serviceTypeUrl, "{\"client_version\":\"0\"}", JSONObject.class);
		idleUntil(() -> reply != null);
		assertTrue(reply.isSuccess() && onMainThread);
		// getObj holds the body parsed into the JSONObject class passed in, while getData keeps
		// the raw reply text.
		assertTrue(((JSONObject) reply.getObj()).getBooleanValue("needupdate"));
		assertTrue(reply.getData().contains("\"needupdate\":true"));
	}

	@Test
	public void refusalAndUnknownPathReachCallAsFailures() {
		// Relies on the service-type URL containing serviceType=1010; changing that to 9 asks for
		// a type the server refuses with status 1.
		post(ApiUrls.serviceTypeUrl.replace("serviceType=1010", "serviceType=9"), "{}", JSONObject.class);
		idleUntil(() -> reply != null);
		assertEquals("1", reply.getStatus());
		assertEquals("未知的服务类型", reply.getDesc());
		// Cleared so that the next wait sees the second reply and not the first.
		reply = null;
		post(AppConfig.getBaseUrl() + "icity-api-client-vr/vr/service/noSuchPath", "{}", null);
		idleUntil(() -> reply != null);
		assertFalse(reply.isSuccess());
		// An unknown path ends in status 404 and is delivered through call, not through
		// onNetWorkError.
		assertEquals("404", reply.getStatus());
	}

	@Test
	public void unreachableServerGivesStatusMinusOne() {
		// Port 1 on the loopback address is expected to refuse the connection, and the task
		// reports that as status -1.
		post("http://127.0.0.1:1/icity-api-vr-major/vr/service/user/commonLogin", "{}", null);
		idleUntil(() -> reply != null);
		assertFalse(reply.isSuccess());
		assertEquals("-1", reply.getStatus());
	}

	@Test
	public void offlineCallsOnNetWorkErrorWithoutRequest() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		post(ApiUrls.serviceTypeUrl, "{}", null);
		// Checked before the looper runs: with no active network, execute calls onNetWorkError at
		// once.
		assertTrue(offline);
		shadowOf(Looper.getMainLooper()).idle();
		// Even after idling, call has not run, so no request was made.
		assertEquals(null, reply);
	}
}
