/*
 * Drives LoginActivity through its views against the backend: a good login, a wrong password,
 * input checks and the two links. The first login() fills the mobile and password fields and
 * clicks login on a given activity, so one screen can take several attempts in a row. Requests are
 * asynchronous, so the tests wait for the activity to finish or for a toast.
 */
package cn.welravia.personcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.EditText;

import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;

public class LoginActivityTest extends AppTest {

	private LoginActivity login(LoginActivity activity, String mobile, String password) {
		((EditText) activity.findViewById(R.id.et_user)).setText(mobile);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		activity.findViewById(R.id.login).performClick();
		return activity;
	}

	private LoginActivity login(String mobile, String password) {
		return login(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile, password);
	}

	@Test
	public void loginSavesTheSessionAndCloses() {
		Accounts.register(backend, 0);
		// Success shows a toast, sets RESULT_OK, saves a session holding the user's nick name and
		// finishes the activity.
		LoginActivity activity = login(Accounts.MOBILE, Accounts.PASSWORD);
		idleUntil(activity::isFinishing);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(SessionManager.getInstance().isLoggedIn(activity));
		assertEquals("小明", SessionManager.getInstance().getCurrentUser(activity).getNick_name());
		// the next start fills in the saved account
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(Accounts.MOBILE, ((EditText) next.findViewById(R.id.et_user)).getText().toString());
	}

	@Test
	public void wrongPasswordIsRefused() {
		Accounts.register(backend, 0);
		LoginActivity activity = login(Accounts.MOBILE, "wrong1234");
		idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refused password keeps the screen open and saves no session.
		assertFalse(activity.isFinishing());
		assertFalse(SessionManager.getInstance().isLoggedIn(activity));
	}

	@Test
	public void inputIsCheckedBeforeAnyRequest() {
		Accounts.register(backend, 0);
		// These toasts are read without any wait, which shows the checks run before a request. The
		// order is: empty mobile, then a number the mobile check rejects, then an empty password.
		LoginActivity activity = login("", Accounts.PASSWORD);
		assertEquals(activity.getString(R.string.login_mobile_empty), ShadowToast.getTextOfLatestToast());
		login(activity, "23800138000", Accounts.PASSWORD);
		assertEquals(activity.getString(R.string.login_not_mobile_number), ShadowToast.getTextOfLatestToast());
		login(activity, Accounts.MOBILE, "");
		assertEquals(activity.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void linksOpenRegisterAndResetPassword() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Each click starts one activity, and getNextStartedActivity takes them off the queue in
		// order. The second read therefore sees ResetPasswordActivity.
		activity.findViewById(R.id.top_right_title).performClick();
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.forgot_pwd).performClick();
		assertEquals(ResetPasswordActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
