/*
 * Phone-number login screen. onResume refills both fields from Base64 values kept in preferences
 * under "login_user_name" and "login_user_pwd". A login click checks, in order, for an empty
 * number, a non-mobile number, an empty password and no network, and stops at the first failure
 * with a shake error or toast; otherwise it shows the loading dialog and calls login. The callback
 * parses the response data into a UserEntity, and when its is_login is "success" it stores the
 * user and credentials through SessionManager and returns RESULT_OK with a "loginSuccess" extra.
 * The header's right-hand title opens RegisterActivity, and the forgot-password link opens
 * ResetPasswordActivity.
 */
package cn.welravia.personcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common.BaseActivity;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.PasswordChanger;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These fields hold the stored encoded values after loadSavedAccount, and the trimmed typed
	 * values after a login click.
	 */
	private String userName;
	private String password;
	private AutoCompleteTextView userNameEdit;
	private EditText passwordEdit;
	private Button loginButton;
	private TextView forgotPwdView, returnButton, titleView, registerView;
	private Animation shakeAnimation;
	private Context context;

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_login;
	}

	@Override
	protected void initComponents() {
		this.userNameEdit = ((AutoCompleteTextView) findViewById(ResourceIds.Id.et_user));
		this.passwordEdit = ((EditText) findViewById(ResourceIds.Id.et_password));

		this.loginButton = ((Button) findViewById(ResourceIds.Id.login));
		this.forgotPwdView = ((TextView) findViewById(ResourceIds.Id.forgot_pwd));
		this.returnButton = ((TextView) findViewById(ResourceIds.Id.btn_return));
		this.titleView = ((TextView) findViewById(ResourceIds.Id.top_title));
		// The header's right title serves as the register link; the lines below set its text and
		// icon and make it visible.
		this.registerView = ((TextView) findViewById(ResourceIds.Id.top_right_title));

		this.loginButton.setOnClickListener(this);
		this.returnButton.setOnClickListener(this);
		this.forgotPwdView.setOnClickListener(this);
		this.registerView.setOnClickListener(this);

		titleView.setText("登录");
		registerView.setText("注册");
		Drawable regImg = getResources().getDrawable(
				ResourceIds.DrawableRes.act_register_icon);
		// setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
		// minimum width and height.
		regImg.setBounds(0, 0, regImg.getMinimumWidth(),
				regImg.getMinimumHeight());
		registerView.setCompoundDrawables(regImg, null, null, null);
		registerView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {
		context = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Because this runs on every resume, values that other screens change while this one is
		// hidden show up on return; PasswordModifyActivity, for example, rewrites
		// "login_user_pwd".
		loadSavedAccount();
	}

	/**
	 * 加载本地保存的帐号密码，如果有的话
	 */
	private void loadSavedAccount() {
		userName = PrefUtil.getString(mContext, "login_user_name");
		password = PrefUtil.getString(mContext, "login_user_pwd");
		fillAccount(userName, password);
	}

	/**
	 * 显示对话框
	 * 
	 * @param msg
	 */
	private void showLoading(String msg) {
		LoadingDialog.getInstance(mActivity).setMessage(msg).show();
	}

	/**
	 * 隐藏对话框
	 */
	private void dismissLoading() {
		LoadingDialog.getInstance(mActivity).cancel();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.login) {

			ToastUtil.hideSoftInput(this);
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(mContext,
						ResourceIds.Anim.shake);
			}

			userName = userNameEdit.getText().toString().trim();
			password = passwordEdit.getText().toString().trim();

			if (StringUtils.isEmpty(userName)) {
				ToastUtil.showShakeError(userNameEdit,
						getString(ResourceIds.StringRes.login_mobile_empty),
						shakeAnimation);
			} else if (!ToastUtil.isMobileNumber(userName)) {
				ToastUtil.showShakeError(userNameEdit, getString(ResourceIds.StringRes.login_not_mobile_number), shakeAnimation);
			} else if (StringUtils.isEmpty(password)) {
				ToastUtil.showShakeError(passwordEdit, getString(ResourceIds.StringRes.login_password_empty), shakeAnimation);
			} else if (!ToastUtil.isNetworkAvailable(mContext)) {
				ToastUtil.showToast(mActivity, "网络异常，请检查网络设置", 0);
			} else {
				showLoading("登录中，请稍后...");
				login(userName, password);
			}
		} else if (id == ResourceIds.Id.forgot_pwd) {
			Intent intent = new Intent(this, ResetPasswordActivity.class);
			startActivity(intent);
		} else if (id == ResourceIds.Id.btn_return) {
			finish();
		} else if (id == ResourceIds.Id.top_right_title) {
			Intent intent1 = new Intent(this, RegisterActivity.class);
			startActivity(intent1);
		}
	}

	/**
	 * 登录
	 * 
	 * @param account
	 * @param pwd
	 */
	private void login(final String account, final String pwd) {
		// The typed account and password are sent through PasswordChanger.submitPassword, and its
		// callback handles the login result.
		PasswordChanger changer = new PasswordChanger(getApplicationContext());
		changer.submitPassword(account, pwd, new ResponseCallback() {

			@Override
			public void call(ApiResponse2 response) {
				if (response.isSuccess()) {
					// The data payload is turned into a string and parsed as JSON into a
					// UserEntity.
					UserEntity user = JSON.parseObject(
							response.getData().toString(), UserEntity.class);
					if (user != null) {
						ToastUtil.showToast(mActivity, user.getLogin_desc(), 0);
						// The server's login_desc is always shown, but only an is_login of
						// "success" stores the session and closes the screen; any other value
						// leaves the user on the form.
						if (user.getIs_login().equals("success")) {
							// 登录成功
							SessionManager.getInstance().saveUserInfo(context,
									user);
							SessionManager.getInstance()
									.saveLoginCredentials(context, account, pwd);
							Intent res = new Intent();
							// Callers can read the "loginSuccess" boolean from the result intent.
							res.putExtra("loginSuccess", true);
							setResult(RESULT_OK, res);
							finish();
						}
					}
				} else {
					ToastUtil.showToast(mActivity, response.getDesc(), 0);
				}
				// Every response closes the dialog, including a success whose data parses to null.
				dismissLoading();
			}

			@Override
			public void progress(Object... params) {
			}

			@Override
			public void onNetWorkError() {
				dismissLoading();
			}
		});
	}

	/**
	 * 填充用户名和密码
	 * 
	 * @param userName
	 * @param password
	 */
	private void fillAccount(String userName, String password) {
		if (!StringUtils.isEmpty(userName)) {
			// The stored value is Base64; it is decoded to bytes and turned into a String with the
			// platform default charset, and the cursor is placed at the end.
			String userNameStr = new String(Base64.decode(userName,
					Base64.DEFAULT));
			userNameEdit.setText(userNameStr);
			userNameEdit.setSelection(userNameStr.length());
		} else {
			userNameEdit.setText("");
		}

		if (!StringUtils.isEmpty(password)) {
			// The password goes through the same Base64 decoding and cursor placement as the user
			// name.
			String userNameStr = new String(Base64.decode(password,
					Base64.DEFAULT));
			passwordEdit.setText(userNameStr);
			passwordEdit.setSelection(userNameStr.length());
		} else {
			passwordEdit.setText("");
		}
	}
}
