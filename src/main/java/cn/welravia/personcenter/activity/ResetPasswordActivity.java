/*
 * First step of a password reset: it verifies the phone number by SMS code. The get-code button
 * checks only the phone, starts the same 60-second button countdown used at registration, and asks
 * RandomCodeSender for a "forget" code. The next-step button checks the phone, the code and the
 * network, then checks the code with SmsCodeSender. On success it opens PasswordModifyActivity
 * with the phone and the code and closes this screen.
 */
package cn.welravia.personcenter.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common.BaseActivity;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.RandomCodeSender;
import cn.welravia.personcenter.api.SmsCodeSender;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

/**
 * 重置密码首页
 * 
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

	private AutoCompleteTextView phoneInput;
	private EditText verifyCodeInput;
	private Button getCodeButton;
	private Button nextStepButton;
	private TextView backButton;
	private TextView titleView;

	private Animation shakeAnimation;

	// 定时器
	private int countdown = 60;
	/**
	 * Posts countdownTask and holds it until it is removed, after success or in onDestroy.
	 */
	Handler handler = new Handler();
	/**
	 * Same timing as at registration: 59 at 1 s, 0 at 60 s, then the count resets to 60 and the
	 * button is re-enabled at 61 s.
	 */
	Runnable countdownTask = new Runnable() {
		public void run() {
			if (countdown > 0) {
				countdown--;
				getCodeButton.setText(countdown + "s后可重新获取");
				handler.postDelayed(this, 1000);
			} else {
				countdown = 60;
				handler.removeCallbacks(countdownTask);
				getCodeButton.setText(ResourceIds.StringRes.register_get_verifycode_again);
				getCodeButton.setTextColor(getResources().getColor(ResourceIds.ColorRes.white));
				getCodeButton.setEnabled(true);
			}
		}
	};

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_reset_password;
	}

	@Override
	protected void initComponents() {
		phoneInput = (AutoCompleteTextView) findViewById(ResourceIds.Id.et_user);
		verifyCodeInput = (EditText) findViewById(ResourceIds.Id.et_sms_verifycode);
		getCodeButton = (Button) findViewById(ResourceIds.Id.sms_code);
		nextStepButton = (Button) findViewById(ResourceIds.Id.next_step);
		backButton = (TextView) findViewById(ResourceIds.Id.btn_return);
		titleView = (TextView) findViewById(ResourceIds.Id.top_title);
		titleView.setText("忘记密码");

		getCodeButton.setOnClickListener(this);
		nextStepButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.btn_return) {
			finish();
		} else if (id == ResourceIds.Id.sms_code) {// 获取验证码
			String phoneString = phoneInput.getText().toString().trim();
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext, ResourceIds.Anim.shake);
			}
			if (StringUtils.isEmpty(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_mobile_empty),
						shakeAnimation);
			} else if (!ToastUtil.isMobileNumber(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_not_mobile_number),
						shakeAnimation);
			} else {
				// 开启按钮倒计时
				handler.postDelayed(countdownTask, 1000);
				// The button stays disabled until the countdown ends, whatever the request
				// returns.
				getCodeButton.setEnabled(false);
				// 请求接口下发验证码
				RandomCodeSender codeSender = new RandomCodeSender(getApplicationContext());
				// "forget" marks the code as one for a password reset; a failed reply shows the
				// server's description as a toast.
				codeSender.sendRandomCode(phoneString, "forget", new ResponseCallback() {

					@Override
					public void progress(Object... values) {

					}

					@Override
					public void call(ApiResponse2 apiResponse) {
						if (apiResponse.isSuccess()) {
							ToastUtil.showToast(mActivity, "验证码已发送", Toast.LENGTH_SHORT);
						} else {
							ToastUtil.showToast(mActivity, apiResponse.getDesc(), Toast.LENGTH_SHORT);
						}
					}

					@Override
					public void onNetWorkError() {

					}
				});
			}
		} else if (id == ResourceIds.Id.next_step) {
			// Declared final so the callback below can pass these values on to the next screen.
			final String phoneString = phoneInput.getText().toString().trim();
			final String verifyCodeString = verifyCodeInput.getText().toString().trim();
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext, ResourceIds.Anim.shake);
			}
			if (StringUtils.isEmpty(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_mobile_empty),
						shakeAnimation);
			} else if (!ToastUtil.isMobileNumber(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_not_mobile_number),
						shakeAnimation);
			} else if (StringUtils.isEmpty(verifyCodeString)) {
				ToastUtil.showShakeError(verifyCodeInput, getString(ResourceIds.StringRes.reset_password_verifycode_empty),
						shakeAnimation);
			} else if (!ToastUtil.isNetworkAvailable(mContext)) {
				ToastUtil.showToast(mActivity, "网络异常，请检查网络设置", Toast.LENGTH_SHORT);
			} else {
				// 请求接口校验验证码
				SmsCodeSender sender = new SmsCodeSender(getApplicationContext());
				// Checks the phone and code pair with the server; no loading dialog is shown, and
				// a network error gives no feedback.
				sender.sendSmsCode(phoneString, verifyCodeString, new ResponseCallback() {

					@Override
					public void progress(Object... values) {

					}

					@Override
					public void call(ApiResponse2 apiResponse) {
						// 校验成功后跳到修改密码界面，否则提示错误信息
						if (apiResponse.isSuccess()) {
							Log.e("devlog", apiResponse.toString());
							Intent intent = new Intent(ResetPasswordActivity.this,
									PasswordModifyActivity.class);
							// The next screen receives both the phone number and the verified
							// code, under these extra keys.
							intent.putExtra("k_reset_password_mobile", phoneString);
							intent.putExtra("k_reset_password_validate_code", verifyCodeString);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							finish();
							// Removes the countdown after finishing, so no later tick updates this
							// screen's button.
							handler.removeCallbacks(countdownTask);
						} else {
							ToastUtil.showToast(mActivity, apiResponse.getDesc(), Toast.LENGTH_SHORT);
						}
					}

					@Override
					public void onNetWorkError() {

					}
				});
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any pending tick when the screen is destroyed without a successful verification.
		handler.removeCallbacks(countdownTask);
	}
}
