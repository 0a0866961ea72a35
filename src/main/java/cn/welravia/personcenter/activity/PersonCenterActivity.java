/*
 * Shows the signed-in user's avatar, nickname and signature, and lets them change the avatar,
 * change the nickname or signature, or log out. Each time the screen resumes, autoLogin logs in
 * again with the stored account and password, then saves and shows the returned user; if no
 * credentials are stored, it shows the cached user instead. The avatar change runs as a chain:
 * pick an image, crop it, save the bitmap under tempDir, upload it, and store the returned path in
 * newHeadUrl. Message 1 on the handler then submits that URL as "head_url", and a successful
 * submit calls autoLogin again to refresh the screen.
 */
package cn.welravia.personcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common.ApiUrls;
import cn.welravia.common.BaseActivity;
import cn.welravia.config.AppConfig;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.PasswordChanger;
import cn.welravia.personcenter.api.PersonalInfoUpdater;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.personcenter.task.UpLoadImage;
import cn.welravia.personcenter.task.UpLoadImageResp;
import cn.welravia.personcenter.task.UpLoadImageTask;
import cn.welravia.widget.CircleImageView;
import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.FileUtil;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.SystemCallUtil;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 个人中心信息设置界面，设置头像，昵称等操作
 * 
 */
public class PersonCenterActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Folder on the SD card where the cropped avatar is saved as the account name plus ".jpg"
	 * before upload; it is also passed to SystemCallUtil.showSelect when the avatar row is tapped.
	 */
	public static String tempDir = FileUtil.getSdCardPath() + "/ivr/tmp/";

	/**
	 * Set only in initData; autoLogin and the handler read it, so they depend on initData having
	 * run first.
	 */
	private Context context;
	private TextView backButton;
	private TextView titleView;
	private TextView usernameView;
	private TextView signatureView;
	private Button logoutButton;
	private CircleImageView headImageView;
	private LinearLayout changeHeadLayout;
	private LinearLayout changeNicknameLayout;
	private LinearLayout changeSignatureLayout;
	/**
	 * Hand-off between the upload callback and the handler: it is written just before message 1 is
	 * sent, and the message itself carries no data.
	 */
	private String newHeadUrl;

	/**
	 * Created as a field, so it binds to the looper of the thread that builds the activity; only
	 * what == 1 does any work.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// 提交修改到服务器
				String account = SessionManager.getInstance().getAccount(context);
				PersonalInfoUpdater updater = new PersonalInfoUpdater(context);
				// Sends the account, the new avatar URL and the field name "head_url"; a failed
				// reply or a network error leaves the old avatar on screen.
				updater.submitPersonalInfo(account, newHeadUrl, "head_url", new ResponseCallback() {

					@Override
					public void progress(Object... values) {

					}

					@Override
					public void call(ApiResponse2 apiResponse) {
						// 修改成功后，重新登录以刷新用户数据
						if (apiResponse.isSuccess()) {
							autoLogin();
						}
					}

					@Override
					public void onNetWorkError() {

					}
				});

				break;
			default:
				break;
			}
		}
	};

	/**
	 * Refreshes user data by logging in again through PasswordChanger.submitPassword with the
	 * saved account and password, then shows the result through showUserInfo or showLocalUserInfo.
	 */
	private void autoLogin() {
		String account = SessionManager.getInstance().getAccount(context);
		// 从sp里取出上次存的用户名和密码进行自动登录
		String base64PWD = PrefUtil.getString(context, "login_user_pwd");
		// The preference holds the password Base64-encoded; it is decoded into a String with the
		// platform default charset.
		String password = new String(Base64.decode(base64PWD, Base64.DEFAULT));
		// When no credentials are stored, no request is made and dismissLoading is not called on
		// this path.
		if (StringUtils.isEmpty(account) || StringUtils
				.isEmpty(password)) {
			// 本地没有保存账号或密码，显示本地用户数据
			showLocalUserInfo();
		} else {
			PasswordChanger changer = new PasswordChanger(context);
			changer.submitPassword(account, password, new ResponseCallback() {

				@Override
				public void progress(Object... values) {

				}

				@Override
				public void call(ApiResponse2 apiResponse) {
					if (apiResponse.isSuccess()) {
						UserEntity user = JSON.parseObject(apiResponse.getData().toString(),
								UserEntity.class);
						// The user is saved and shown only when the reply succeeds and is_login
						// equals "success"; in every other case the loading dialog is still closed
						// below.
						if (user != null && user.getIs_login().equals("success")) {
							// The user is saved before it is displayed, so a later
							// showLocalUserInfo reads the same data.
							SessionManager.getInstance().saveUserInfo(context, user);
							// 显示用户数据
							showUserInfo(user);
						}
					} else {
						// 自动登录失败，提示错误信息
						ToastUtil.showToast(mActivity, apiResponse.getDesc(), Toast.LENGTH_SHORT);
					}
					// Runs on every server reply, which closes the dialog opened by the
					// avatar-upload branch.
					dismissLoading();
				}

				@Override
				public void onNetWorkError() {
					dismissLoading();
				}
			});
		}

	}

	/**
	 * A null user is ignored; an empty head URL leaves the current image in place; an empty
	 * nickname or signature shows a fixed prompt instead.
	 */
	private void showUserInfo(UserEntity user) {
		if (user != null) {
			String headUrl = user.getHead_url();
			String username = user.getNick_name();
			String signature = user.getSignature();

			if (!StringUtils.isEmpty(headUrl)) {
				// Loading through the application context ties the Glide request to the
				// application's lifecycle, not this activity's; the placeholder shows until the
				// image arrives, and RESULT caches the transformed image on disk.
				Glide.with(getApplicationContext())
						.load(headUrl)
						.placeholder(ResourceIds.DrawableRes.simico_vr_default_service)
						.diskCacheStrategy(DiskCacheStrategy.RESULT)
						.into(headImageView);
			}

			if (!StringUtils.isEmpty(username)) {
				usernameView.setText(username);
			} else {
				usernameView.setText("还是空的，快来取个有逼格的昵称");
			}

			if (!StringUtils.isEmpty(signature)) {
				signatureView.setText(signature);
			} else {
				signatureView.setText("啥都没留下");
			}
		}
	}

	private void showLoading(String msg) {
		LoadingDialog.getInstance(mActivity).setMessage(msg).show();
	}

	/**
	 * Uses the same rendering as showUserInfo, but takes the user cached by SessionManager; it is
	 * used when no stored login is available.
	 */
	private void showLocalUserInfo() {
		UserEntity user = SessionManager.getInstance().getCurrentUser(mActivity);
		if (user != null) {
			String headUrl = user.getHead_url();
			String username = user.getNick_name();
			String signature = user.getSignature();

			if (!StringUtils.isEmpty(headUrl)) {
				Glide.with(getApplicationContext())
						.load(headUrl)
						.placeholder(ResourceIds.DrawableRes.simico_vr_default_service)
						.diskCacheStrategy(DiskCacheStrategy.RESULT)
						.into(headImageView);
			}

			if (!StringUtils.isEmpty(username)) {
				usernameView.setText(username);
			} else {
				usernameView.setText("还是空的，快来取个有逼格的昵称");
			}

			if (!StringUtils.isEmpty(signature)) {
				signatureView.setText(signature);
			} else {
				signatureView.setText("啥都没留下");
			}
		}
	}

	private void dismissLoading() {
		LoadingDialog.getInstance(mActivity).cancel();
	}

	/**
	 * Builds the upload URL from the server URL plus a fixed path and the city code. For example,
	 * city code "X" gives server URL + "uploadFile.action?businessType=photo&cityCode=X". The file
	 * path and callback are then handed to UpLoadImageTask.
	 */
	public void uploadImage(String filePath, String cityCode, ResponseCallback<UpLoadImageResp> callback) {
		UpLoadImageTask task = new UpLoadImageTask(callback);
		StringBuilder str = new StringBuilder();
		str.append(ApiUrls.getServerUrl());
		str.append("uploadFile.action?businessType=photo");
		str.append("&cityCode=");
		str.append(cityCode);
		String url = str.toString();
		task.setUploadUrl(url);
		task.setUploadParams(filePath);
		task.execute();
	}

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_person_center;
	}

	@Override
	protected void initComponents() {
		backButton = (TextView) findViewById(ResourceIds.Id.btn_return);
		titleView = (TextView) findViewById(ResourceIds.Id.top_title);
		usernameView = (TextView) findViewById(ResourceIds.Id.tv_username);
		signatureView = (TextView) findViewById(ResourceIds.Id.tv_signature);
		logoutButton = (Button) findViewById(ResourceIds.Id.personcenter_btn_eixt);
		headImageView = (CircleImageView) findViewById(ResourceIds.Id.iv_userhead);
		changeHeadLayout = (LinearLayout) findViewById(ResourceIds.Id.change_user_head);
		changeNicknameLayout = (LinearLayout) findViewById(ResourceIds.Id.change_nickname);
		changeSignatureLayout = (LinearLayout) findViewById(ResourceIds.Id.change_signature);

		titleView.setText("个人资料");
		backButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		changeHeadLayout.setOnClickListener(this);
		changeNicknameLayout.setOnClickListener(this);
		changeSignatureLayout.setOnClickListener(this);
	}


	@Override
	protected void initData() {
		context = this;
	}

	/**
	 * Steps of the avatar chain: 2001 crops the image URI returned in data, 2002 crops
	 * SystemCallUtil.IMAGE_URI, and both crop to 200 by 200; 2003 receives the cropped bitmap. Any
	 * result other than RESULT_OK is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
			SystemCallUtil.ImageCut(PersonCenterActivity.this, data.getData(), 200, 200);
		} else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
			SystemCallUtil.ImageCut(PersonCenterActivity.this, SystemCallUtil.IMAGE_URI, 200, 200);
		} else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
			showLoading("正在修改头像...请稍后");
			// The cropped image arrives as a Bitmap under the extra "data".
			Bitmap bitmap = data.getParcelableExtra("data");

			String account = SessionManager.getInstance().getAccount(context);
			// The file is named after the account, so the path passed to uploadImage below is
			// built from the same pieces.
			FileUtil.saveBitmap(bitmap, tempDir, File.separator + account + ".jpg");

			// AppConfig.servicePort is passed in the cityCode position of uploadImage.
			uploadImage(tempDir + File.separator + account + ".jpg", AppConfig.servicePort, new ResponseCallback() {

				@Override
				public void progress(Object... values) {

				}

				@Override
				public void call(ApiResponse2 apiResponse) {
						// Casts the response to UpLoadImageResp, so this relies on the upload task
						// delivering that type.
						handleUploadResult((UpLoadImageResp) apiResponse);
				}

				public void handleUploadResult(UpLoadImageResp object) {

					if (object.isSuccess()) {
						Log.e("devlog", object.toString());
						// Only the first entry of the list is used, and its path is joined to the
						// server URL with no separator added: server URL "S/" and path "a.jpg"
						// give "S/a.jpg".
						newHeadUrl = ApiUrls.getServerUrl() + ((UpLoadImage) object.getList().get(0)).getFilePath();
						// Message 1 makes the handler submit newHeadUrl as the new head_url.
						handler.sendEmptyMessage(1);
					}

				}

				@Override
				public void onNetWorkError() {

				}
			});

		} else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
			// 从个人修改界面修改完个人信息后，返回时触发
			autoLogin();
		}
	}

	/**
	 * Back finishes the screen; logout finishes and clears the session; the avatar row opens the
	 * image source picker; the nickname and signature rows open ChangePersonInfoActivity with a
	 * change_type extra.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.btn_return) {
			finish();
		} else if (id == ResourceIds.Id.personcenter_btn_eixt) {
			finish();
			SessionManager.getInstance().logout(context);
		} else if (id == ResourceIds.Id.change_user_head) {
			SystemCallUtil.showSelect(PersonCenterActivity.this, tempDir);
		} else if (id == ResourceIds.Id.change_nickname) {
			Intent intent = new Intent(PersonCenterActivity.this, ChangePersonInfoActivity.class);
			intent.putExtra("change_type", "nick_name");
			// Request code 3 matches the branch in onActivityResult that calls autoLogin after an
			// edit.
			startActivityForResult(intent, 3);
		} else if (id == ResourceIds.Id.change_signature) {
			Intent intent = new Intent(PersonCenterActivity.this, ChangePersonInfoActivity.class);
			intent.putExtra("change_type", "signature");
			startActivityForResult(intent, 3);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 监听返回键以及后退键
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 按下的如果是BACK
			// Only the first down event of a Back press (repeat count 0) finishes here; the event
			// is still passed to the superclass.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs every time the screen becomes visible, so edits made elsewhere show up when the
		// user returns.
		autoLogin();
	}
}
