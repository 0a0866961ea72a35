/*
 * Tests the two-step password reset: ResetPasswordActivity checks an SMS code, then
 * PasswordModifyActivity takes a new password entered twice. checkCode registers account 0,
 * requests a code and waits until the backend stores it under "<mobile>:forget". It then submits
 * either that code or "000000".
 */
package cn.welravia.personcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import cn.welravia.personcenter.util.PasswordEncoder;
import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;

public class ResetPasswordActivityTest extends AppTest {

	private ResetPasswordActivity checkCode(boolean rightCode) {
		Accounts.register(backend, 0);
		ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_user)).setText(Accounts.MOBILE);
		activity.findViewById(R.id.sms_code).performClick();
		idleUntil(() -> backend.state().table("codes").size() == 1);
		String code = (String) backend.state().table("codes").get(Accounts.MOBILE + ":forget");
		((EditText) activity.findViewById(R.id.et_sms_verifycode)).setText(rightCode ? code : "000000");
		activity.findViewById(R.id.next_step).performClick();
		return activity;
	}

	private PasswordModifyActivity enterPassword(Intent intent, String password, String again) {
		PasswordModifyActivity modify = Robolectric.buildActivity(PasswordModifyActivity.class, intent).setup().get();
		((EditText) modify.findViewById(R.id.et_password)).setText(password);
		((EditText) modify.findViewById(R.id.et_reset_password)).setText(again);
		modify.findViewById(R.id.btn_sure).performClick();
		return modify;
	}

	@Test
	public void resetsThePasswordWithTheSmsCode() {
		ResetPasswordActivity activity = checkCode(true);
		idleUntil(activity::isFinishing);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The second screen receives the mobile as an Intent extra.
		assertEquals(Accounts.MOBILE, next.getStringExtra("k_reset_password_mobile"));
		PasswordModifyActivity modify = enterPassword(next, "newpass99", "newpass99");
		idleUntil(modify::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		JSONObject user = (JSONObject) backend.state().table("users").get(Accounts.MOBILE);
		// The new password is stored encoded, so the expected value is PasswordEncoder's encoding
		// of it.
		assertEquals(PasswordEncoder.encode("newpass99"), user.getString("password"));
	}

	@Test
	public void wrongCodeStopsAtTheFirstStep() {
		ResetPasswordActivity activity = checkCode(false);
		idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong code shows a toast and starts no second screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void mismatchedPasswordsAreNotSent() {
		Accounts.register(backend, 0);
		// The second screen is built directly with both extras, skipping the code step. The
		// mismatch is caught before any request, so the stored password stays the registered one.
		Intent intent = new Intent().putExtra("k_reset_password_mobile", Accounts.MOBILE)
				.putExtra("k_reset_password_validate_code", "123456");
		PasswordModifyActivity modify = enterPassword(intent, "newpass99", "newpass98");
		assertEquals(modify.getString(R.string.register_password_not_equal), ShadowToast.getTextOfLatestToast());
		JSONObject user = (JSONObject) backend.state().table("users").get(Accounts.MOBILE);
		assertEquals(PasswordEncoder.encode(Accounts.PASSWORD), user.getString("password"));
	}
}
