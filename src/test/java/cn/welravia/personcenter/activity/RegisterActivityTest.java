/*
 * Tests registration by SMS code against the backend, which stores each sent code under
 * "<mobile>:register" in its codes table. askForCode builds a screen, fills in the mobile and a
 * password, and asks for a code. register types a code and submits it. The password is checked
 * before any code request, and a mobile that is already registered gets no code.
 */
package cn.welravia.personcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import cn.welravia.personcenter.util.PasswordEncoder;
import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;

public class RegisterActivityTest extends AppTest {

	private RegisterActivity askForCode(String password) {
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_user)).setText(Accounts.MOBILE);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		activity.findViewById(R.id.sms_code).performClick();
		return activity;
	}

	private void register(RegisterActivity activity, String code) {
		((EditText) activity.findViewById(R.id.et_sms_verifycode)).setText(code);
		activity.findViewById(R.id.register).performClick();
	}

	@Test
	public void registersWithTheSmsCode() {
		RegisterActivity activity = askForCode(Accounts.PASSWORD);
		idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		// Once a code has been sent, the code button is disabled.
		assertFalse(activity.findViewById(R.id.sms_code).isEnabled());
		activity.findViewById(R.id.user_agreement).performClick();
		assertEquals("cn.welravia.wisdom.city.web.BrowserActivity",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The real code is read from the backend. The stored password must equal PasswordEncoder's
		// encoding of the typed one, not the typed text.
		register(activity, (String) backend.state().table("codes").get(Accounts.MOBILE + ":register"));
		idleUntil(activity::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		JSONObject user = (JSONObject) backend.state().table("users").get(Accounts.MOBILE);
		assertEquals(PasswordEncoder.encode(Accounts.PASSWORD), user.getString("password"));
	}

	@Test
	public void wrongCodeIsRefused() {
		RegisterActivity activity = askForCode(Accounts.PASSWORD);
		// Waiting for the stored code ensures the request has finished before the wrong code
		// "000000" is submitted.
		idleUntil(() -> backend.state().table("codes").size() == 1);
		register(activity, "000000");
		idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		assertNull(backend.state().table("users").get(Accounts.MOBILE));
	}

	@Test
	public void weakPasswordGetsNoCode() {
		// "abc123" fails on length, since 6 < 8, and "abcdefgh" fails because it has letters only.
		// Both toasts appear without a wait.
		RegisterActivity activity = askForCode("abc123");
		assertEquals("密码不能少于8位数", ShadowToast.getTextOfLatestToast());
		askForCode("abcdefgh");
		assertEquals("密码过于简单,应包含字母和数字", ShadowToast.getTextOfLatestToast());
		// Only the first screen's button is checked; it stays enabled because no request was made.
		assertTrue(activity.findViewById(R.id.sms_code).isEnabled());
		assertTrue(backend.state().table("codes").isEmpty());
	}

	@Test
	public void takenMobileGetsNoCode() {
		Accounts.register(backend, 0);
		askForCode(Accounts.PASSWORD);
		// The taken-mobile refusal comes from the backend, so this toast is awaited and no code is
		// stored.
		idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(backend.state().table("codes").isEmpty());
	}
}
