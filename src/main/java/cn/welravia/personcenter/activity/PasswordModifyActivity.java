/*
 * Last step of the forgot-password flow: the mobile number and validation code arrive as intent
 * extras, and the user types the new password twice. onClick requires at least 8 characters, both
 * letters and digits, a non-empty confirmation and two matching entries, and stops at the first
 * failure with a shake error. modifyPassword is called only when a mobile number is present. On
 * success it blanks the saved login password, logs out through SessionManager and finishes; on
 * failure it toasts the server's description.
 */
package cn.welravia.personcenter.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common.BaseActivity;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.PasswordResetByCode;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

/**
 * 忘记密码 - 修改密码
 */
public class PasswordModifyActivity extends BaseActivity implements View.OnClickListener {
	private String mobile;
	/**
	 * Passed on to the request without any check, so it is null when the caller left the extra
	 * out.
	 */
	private String validateCode;

	private EditText passwordEdit, confirmPasswordEdit;
	private Button confirmButton;
	private TextView titleView, returnButton;
	private Animation shakeAnimation;

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_password_modify;
	}

	@Override
	protected void initComponents() {
		this.passwordEdit = (EditText) findViewById(ResourceIds.Id.et_password);
		this.confirmPasswordEdit = (EditText) findViewById(ResourceIds.Id.et_reset_password);
		this.titleView = (TextView) findViewById(ResourceIds.Id.top_title);
		this.confirmButton = (Button) findViewById(ResourceIds.Id.btn_sure);
		this.returnButton = (TextView) findViewById(ResourceIds.Id.btn_return);

		this.titleView.setText("忘记密码");
		this.confirmButton.setOnClickListener(this);
		this.returnButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		this.mobile = getIntent().getStringExtra("k_reset_password_mobile");
		this.validateCode = getIntent().getStringExtra("k_reset_password_validate_code");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.btn_return) {
			finish();
		} else if (id == ResourceIds.Id.btn_sure) {
			String pwd = this.passwordEdit.getText().toString().trim();
			String confirmPwd = this.confirmPasswordEdit.getText().toString().trim();
			
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext,
						ResourceIds.Anim.shake);
			}
			
			// Length is measured after trimming, so "  abc1234 " counts as 7 characters and is
			// rejected.
			if (pwd.length() < 8) {
				ToastUtil.showShakeError(this.passwordEdit, "密码不能少于8位数", shakeAnimation);
			} else if (!ToastUtil.containsLetterAndDigit(pwd)) {
				ToastUtil.showShakeError(this.passwordEdit, "密码过于简单,应包含字母和数字", shakeAnimation);
			} else if (StringUtils.isEmpty(confirmPwd)) {
				// The empty check comes before the equality check, so a blank confirmation gets
				// its own message and not the mismatch one.
				ToastUtil.showShakeError(this.confirmPasswordEdit,
						getString(ResourceIds.StringRes.register_password_empty), shakeAnimation);
			} else if (!pwd.equals(confirmPwd)) {
				ToastUtil.showShakeError(this.confirmPasswordEdit, getString(
						ResourceIds.StringRes.register_password_not_equal), shakeAnimation);
			} else {
				// Without a mobile number the click does nothing and shows no message.
				if (!StringUtils.isEmpty(this.mobile)) {
					modifyPassword(this.mobile, pwd, confirmPwd, this.validateCode);
				}
			}
		}
	}

	/**
	 * 清除本地保存的密码
	 */
	private void clearSavedPassword() {
		// This overwrites the value that LoginActivity.loadSavedAccount reads, so the old password
		// no longer fills the login form.
		PrefUtil.putString(mContext, "login_user_pwd", "");
	}

	/**
	 * 修改密码
	 * 
	 * @param mobile
	 * @param pwd
	 * @param confirmPwd
	 * @param validateCode
	 */
	private void modifyPassword(final String mobile, final String pwd, final String confirmPwd,
			final String validateCode) {
		PasswordResetByCode request = new PasswordResetByCode(getApplicationContext());
		// The new password and its confirmation are both sent with the code; no loading dialog is
		// shown on this screen.
		request.resetPasswordWithCode(mobile, pwd, confirmPwd, validateCode, new ResponseCallback() {

			@Override
			public void call(ApiResponse2 response) {
				if (response.isSuccess()) {
					// 重置密码成功
					ToastUtil.showToast(mActivity, "修改成功", 0);
					// The saved password is cleared and the session ended before finish, so the
					// user has to log in again with the new password.
					clearSavedPassword();

					// 退出登录，清除session
					SessionManager.getInstance().logout(
							getApplicationContext());

					finish();
				} else {
					ToastUtil.showToast(mActivity, response.getDesc(), 0);
				}
			}

			@Override
			public void progress(Object... params) {

			}

			// Network errors are ignored: the screen stays as it is and nothing is shown.
			@Override
			public void onNetWorkError() {
			}
		});
	}
}
