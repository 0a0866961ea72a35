/*
 * Registers a new account with a phone number, a password and an SMS code. Tapping the get-code
 * button first checks the phone and password, then disables the button, starts a one-second
 * countdown on the handler and asks RandomCodeSender for a "register" code. Tapping register
 * checks the same fields plus the code and the network, shows a loading dialog and calls
 * RegisterRequest. On success it stops the countdown and closes the screen. The countdown is also
 * cancelled in onDestroy.
 */
package cn.welravia.personcenter.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common.ApiUrls;
import cn.welravia.common.BaseActivity;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.RandomCodeSender;
import cn.welravia.personcenter.api.RegisterRequest;
import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private AutoCompleteTextView phoneInput;
	private EditText passwordInput, verifyCodeInput;
	private Button registerButton;
	private Button getCodeButton;
	private TextView backButton, titleView;
	private TextView agreementView;
	private TextView quickLoginView;

	// 动画
	private Animation shakeAnimation;

	/**
	 * Seconds left before the code button is re-enabled; it goes back to 60 once the countdown
	 * ends.
	 */
	private int countdown = 60;
	Handler handler = new Handler();
	/**
	 * First runs one second after the code request. It decrements and reposts every second, so the
	 * button shows 59 at 1 s and 0 at 60 s. At 61 s the else branch resets the count, restores the
	 * label and colour, and enables the button again.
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

	private void dismissLoading() {
		LoadingDialog.getInstance(mActivity).cancel();
	}

	/**
	 * Requests an SMS code of type "register"; a network error shows nothing, and the countdown
	 * keeps running either way.
	 */
	private void sendVerifyCode(String phone) {
		RandomCodeSender sender = new RandomCodeSender(getApplicationContext());
		sender.sendRandomCode(phone, "register", new ResponseCallback() {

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

	private void showLoading(String msg) {
		LoadingDialog.getInstance(mActivity).setMessage(msg).show();
	}

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_register;
	}

	@Override
	protected void initComponents() {
		phoneInput = (AutoCompleteTextView) findViewById(ResourceIds.Id.et_user);
		passwordInput = (EditText) findViewById(ResourceIds.Id.et_password);
		verifyCodeInput = (EditText) findViewById(ResourceIds.Id.et_sms_verifycode);
		registerButton = (Button) findViewById(ResourceIds.Id.register);
		getCodeButton = (Button) findViewById(ResourceIds.Id.sms_code);
		backButton = (TextView) findViewById(ResourceIds.Id.btn_return);
		titleView = (TextView) findViewById(ResourceIds.Id.top_title);
		agreementView = (TextView) findViewById(ResourceIds.Id.user_agreement);
		quickLoginView = (TextView) findViewById(ResourceIds.Id.quickly_login);

		titleView.setText("注册");
		quickLoginView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		agreementView.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The password rules are checked here too, so a code is sent only for a form that would
		// also pass the register checks: a non-empty valid mobile number, and a password of at
		// least 8 characters that contains letters and digits.
		if (id == ResourceIds.Id.sms_code) {

			String phoneString = phoneInput.getText().toString().trim();
			String passwordString = passwordInput.getText().toString().trim();

			// The shake animation is loaded once, on first use, and then reused by both branches.
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext, ResourceIds.Anim.shake);
			}

			if (StringUtils.isEmpty(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_mobile_empty),
						shakeAnimation);
			} else if (!ToastUtil.isMobileNumber(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_not_mobile_number),
						shakeAnimation);
			} else if (StringUtils.isEmpty(passwordString)) {
				ToastUtil.showShakeError(passwordInput, getString(ResourceIds.StringRes.login_password_empty),
						shakeAnimation);
			} else if (passwordString.length() < 8) {
				ToastUtil.showShakeError(passwordInput, "密码不能少于8位数", shakeAnimation);
			} else if (!ToastUtil.containsLetterAndDigit(passwordString)) {
				ToastUtil.showShakeError(passwordInput, "密码过于简单,应包含字母和数字", shakeAnimation);
			} else {
				// 开启按钮倒计时
				handler.postDelayed(countdownTask, 1000);
				// Stays disabled until countdownTask finishes, whether the code request succeeds
				// or fails.
				getCodeButton.setEnabled(false);
				// 请求接口下发验证码
				sendVerifyCode(phoneString);
			}
		} else if (id == ResourceIds.Id.register) {
			// The soft keyboard is hidden first, so the shake errors and toasts are visible.
			ToastUtil.hideSoftInput(RegisterActivity.this);
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext, ResourceIds.Anim.shake);
			}
			String phoneString = phoneInput.getText().toString().trim();
			String passwordString = passwordInput.getText().toString().trim();
			String verifyCodeString = verifyCodeInput.getText().toString().trim();

			if (StringUtils.isEmpty(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_mobile_empty),
						shakeAnimation);
			} else if (!ToastUtil.isMobileNumber(phoneString)) {
				ToastUtil.showShakeError(phoneInput, getString(ResourceIds.StringRes.login_not_mobile_number),
						shakeAnimation);
			} else if (StringUtils.isEmpty(passwordString)) {
				ToastUtil.showShakeError(passwordInput, getString(ResourceIds.StringRes.login_password_empty),
						shakeAnimation);
			} else if (passwordString.length() < 8) {
				ToastUtil.showShakeError(passwordInput, "密码不能少于8位数", shakeAnimation);
			} else if (!ToastUtil.containsLetterAndDigit(passwordString)) {
				ToastUtil.showShakeError(passwordInput, "密码过于简单,应包含字母和数字", shakeAnimation);
			} else if (StringUtils.isEmpty(verifyCodeString)) {
				ToastUtil.showShakeError(verifyCodeInput, getString(ResourceIds.StringRes.reset_password_verifycode_empty),
						shakeAnimation);
			} else if (!ToastUtil.isNetworkAvailable(mContext)) {
				ToastUtil.showToast(mActivity, "网络异常，请检查网络设置", Toast.LENGTH_SHORT);
			} else {
				// The dialog is closed by dismissLoading in both callback paths below.
				showLoading("正在注册...");
				// 请求接口注册
				RegisterRequest registerRequest = new RegisterRequest(getApplicationContext());
				registerRequest.register(phoneString, passwordString, verifyCodeString,
						new ResponseCallback() {

							@Override
							public void progress(Object... values) {

							}

							@Override
							public void call(ApiResponse2 apiResponse) {
								// 注册成功后，停止倒计时并关闭页面
								if (apiResponse.isSuccess()) {
									ToastUtil.showToast(mActivity, "注册成功", Toast.LENGTH_SHORT);
									// The countdown is removed before finishing, so no tick
									// touches the button after the screen closes.
									handler.removeCallbacks(countdownTask);
									finish();
								} else {
									ToastUtil.showToast(mActivity, apiResponse.getDesc(), Toast.LENGTH_SHORT);
								}
								dismissLoading();
							}

							@Override
							public void onNetWorkError() {
								dismissLoading();
							}
						});
			}
		} else if (id == ResourceIds.Id.user_agreement) {
			Intent intent = new Intent();
			// Opens the agreement page by explicit package and class name, passing the URL and
			// title as extras; FLAG_ACTIVITY_NEW_TASK starts it in a new task.
			intent.setClassName("cn.welravia.wisdom.ivr", "cn.welravia.wisdom.city.web.BrowserActivity");
			intent.putExtra("url", ApiUrls.vipNetworkAgreementUrl);
			intent.putExtra("title", "用户协议");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mActivity.startActivity(intent);
		} else if (id == ResourceIds.Id.quickly_login) {
			finish();
		} else if (id == ResourceIds.Id.btn_return) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes any pending tick, so the task does not run against views of a destroyed
		// activity.
		handler.removeCallbacks(countdownTask);
	}
}
