/*
 * Lets the user edit one profile text field, nickname or signature, picked by the "change_type"
 * intent extra. initData reads that extra only to set the title. On save, onClick trims and checks
 * the input, shows the loading dialog and sends account, content and type through
 * PersonalInfoUpdater. The callback closes the dialog; on success it returns RESULT_OK to the
 * caller and finishes, otherwise it toasts the server's description.
 */
package cn.welravia.personcenter.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common.BaseActivity;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.api.PersonalInfoUpdater;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

/**
 * 修改个人资料-昵称、个性签名
 */
public class ChangePersonInfoActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText contentEdit;
	private Button saveButton;
	private TextView returnButton, titleView;
	private Animation shakeAnimation;
	private Context context;
	/**
	 * Re-read from the intent on every save click, so it always holds the extra this screen was
	 * started with.
	 */
	private String changeType;

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.Layout.act_change_person_info;
	}

	@Override
	protected void initComponents() {
		this.contentEdit = ((EditText) findViewById(ResourceIds.Id.et_content));
		this.saveButton = ((Button) findViewById(ResourceIds.Id.user_btn_save));
		this.returnButton = ((TextView) findViewById(ResourceIds.Id.btn_return));
		this.titleView = ((TextView) findViewById(ResourceIds.Id.top_title));

		this.saveButton.setOnClickListener(this);
		this.returnButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		this.context = this;
		String type = getIntent().getStringExtra("change_type");
		// Any type other than these two values leaves the title as the layout defines it.
		if (type.equals("nick_name")) {
			this.titleView.setText("修改昵称");
		} else if (type.equals("signature")) {
			this.titleView.setText("修改签名");
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.user_btn_save) {

			ToastUtil.hideSoftInput(this);

			// Loaded on the first save click and reused for every later shake error.
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(context,
						ResourceIds.Anim.shake);
			}

			String userId = SessionManager.getInstance().getAccount(context);
			String content = contentEdit.getText().toString().trim();
			changeType = getIntent().getStringExtra("change_type");
			// The content is trimmed first, so input made only of spaces counts as empty and no
			// request is sent.
			if (StringUtils.isEmpty(content)) {
				ToastUtil.showShakeError(contentEdit, "修改内容不能为空",
						shakeAnimation);
				return;
			}
			showLoading("修改中...请稍后");

			// The request goes out only when the account, the content and the type are all
			// non-empty.
			if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(content)
					&& !StringUtils.isEmpty(changeType)) {
				
				PersonalInfoUpdater updater = new PersonalInfoUpdater(context);
				updater.submitPersonalInfo(userId, content, changeType,
						new ResponseCallback() {
							@Override
							public void call(ApiResponse2 response) {
								dismissLoading();
								if (response.isSuccess()) {
									
									// RESULT_OK lets the screen that started this one know that
									// the profile changed.
									setResult(RESULT_OK);
									finish();
								} else {
									ToastUtil.showToast(mActivity,
											response.getDesc(), 0);
								}
							}

							@Override
							public void progress(Object... params) {
							}

							@Override
							public void onNetWorkError() {
								// A network error only closes the dialog, so the screen stays open
								// and the user can press save again.
								dismissLoading();
							}
						});
			}

		} else if (id == ResourceIds.Id.btn_return) {
			finish();
		}
	}

	/**
	 * 隐藏对话框
	 */
	private void dismissLoading() {
		LoadingDialog.getInstance(mActivity).cancel();
	}

	/**
	 * 显示对话框
	 * 
	 * @param msg
	 */
	private void showLoading(String msg) {
		LoadingDialog.getInstance(mActivity).setMessage(msg).show();
	}
}
