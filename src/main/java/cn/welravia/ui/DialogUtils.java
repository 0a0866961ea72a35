/*
 * Shows simple title-and-content dialogs from one shared layout. At most one tracked dialog is
 * kept per activity, in a static map keyed by the activity's toString. Every show call first
 * dismisses and untracks the activity's current dialog, then creates and registers a new one.
 * Button handlers dismiss through the map before running the caller's listener, and each dialog's
 * dismiss listener clears its own entry. The three show variants differ in button text, visibility
 * and which listeners they call.
 */
package cn.welravia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.config.ResourceIds;
import cn.welravia.wisdom.tools.StringUtils;

import java.util.HashMap;

public class DialogUtils {
	/**
	 * Static map. An entry stays, and keeps its dialog reachable, until dismissDialog is called,
	 * the dialog is dismissed, or a later show replaces it.
	 */
	private static HashMap<String, Dialog> dialogs = new HashMap<String, Dialog>();

	/**
	 * An empty title falls back to the default title string. Both buttons keep the labels from the
	 * layout, and cancel only dismisses.
	 */
	public static Dialog showDialog(final Activity activity, String title,
										  String content, final View.OnClickListener listener) {
		dismissDialog(activity);
		final Dialog dialog = createDialog(activity);
		// Registered before show, so a dismissDialog from a button click or from a later show
		// finds this dialog.
		dialogs.put(activity.toString(), dialog);

		TextView tv_title = (TextView) dialog
				.findViewById(ResourceIds.Id.dialog_title_name);
		TextView tv_content = (TextView) dialog
				.findViewById(ResourceIds.Id.dialog_content);
		Button btn_sure = (Button) dialog
				.findViewById(ResourceIds.Id.dialog_btn_sure);
		Button btn_cancle = (Button) dialog
				.findViewById(ResourceIds.Id.dialog_btn_cancle);
		if (StringUtils.isEmpty(title)) {
			title = getString(activity,
					ResourceIds.StringRes.dialog_title_default);
		}
		if (StringUtils.isEmpty(content)) {
			content = "";
		}
		tv_title.setText(title);
		tv_content.setText(content);

		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before the listener runs lets the listener open a new dialog for the
				// same activity without that dialog being closed at once.
				dismissDialog(activity);
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});

		btn_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog(activity);
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * Both buttons are made visible and labelled, falling back to the default sure and cancel
	 * strings when the given titles are empty. Each button runs its listener, if there is one,
	 * after dismissal.
	 */
	public static Dialog showDialogWithButtons(final Activity activity,
												String title, String content,String sureTitle,String cancelTitle,final View.OnClickListener listener,final View.OnClickListener cancelListener) {
		dismissDialog(activity);
		final Dialog dialog = createDialog(activity);
		dialogs.put(activity.toString(), dialog);
		TextView tv_title = (TextView) dialog.findViewById(ResourceIds.Id.dialog_title_name);
		TextView tv_content = (TextView) dialog.findViewById(ResourceIds.Id.dialog_content);
		Button btn_sure = (Button) dialog.findViewById(ResourceIds.Id.dialog_btn_sure);
		Button btn_cancleOrClose = (Button) dialog.findViewById(ResourceIds.Id.dialog_btn_cancle);
		if (StringUtils.isEmpty(title)) {
			title = getString(activity, ResourceIds.StringRes.dialog_title_default);
		}
		if (StringUtils.isEmpty(content)) {
			content = "";
		}
		if (StringUtils.isEmpty(sureTitle)) {
			sureTitle = getString(activity, ResourceIds.StringRes.btn_sure);
		}
		if (StringUtils.isEmpty(cancelTitle)) {
			cancelTitle = getString(activity, ResourceIds.StringRes.btn_cancle);
		}
		tv_title.setText(title);
		tv_content.setText(content);
		btn_sure.setVisibility(View.VISIBLE);
		btn_cancleOrClose.setVisibility(View.VISIBLE);
		btn_sure.setText(sureTitle);
		btn_cancleOrClose.setText(cancelTitle);
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog(activity);
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		btn_cancleOrClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog(activity);
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});
		dialog.show();
		return dialog;
	}

	public static String getString(Activity act, int resId) {
		// Throws Resources.NotFoundException when resId does not name a string resource.
		return act.getResources().getString(resId);
	}

	/**
	 * The entry is removed whether or not its dialog is still showing; a showing dialog is
	 * dismissed first.
	 */
	public static void dismissDialog(Activity activity) {
		Dialog d = dialogs.get(activity.toString());
		if (d != null) {
			if (d.isShowing()) {
				d.dismiss();
			}
			dialogs.remove(activity.toString());
		}
	}

	private static Dialog createDialog(Activity activity) {
		final Dialog dialog = new Dialog(activity, ResourceIds.Style.dialog_basic);
		dialog.setContentView(ResourceIds.Layout.dialog_basic);
		// The key is captured now, so the dismiss listener needs no reference to the activity.
		final String key = activity.toString();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface di) {
				// This identity check matters when a dialog is replaced. For example, show A and
				// then show B for the same activity. A's late dismissal finds B under the key and
				// leaves B tracked.
				if (dialogs.get(key) == dialog) {
					dialogs.remove(key);
				}
			}
		});
		return dialog;
	}

	/**
	 * 确认对话框
	 * 
	 * @param activity
	 * @param title
	 *            标题
	 * @param content
	 *            内容
	 * @param listener
	 *            确定按钮回调，其他回调没有
	 */
	public static Dialog showConfirmDialog(final Activity activity, String title,
									String content, final View.OnClickListener listener) {
		dismissDialog(activity);
		final Dialog dialog = createDialog(activity);
		dialogs.put(activity.toString(), dialog);

		TextView tv_title = (TextView) dialog
				.findViewById(ResourceIds.Id.dialog_title_name);
		TextView tv_content = (TextView) dialog
				.findViewById(ResourceIds.Id.dialog_content);
		Button btn_sure = (Button) dialog
				.findViewById(ResourceIds.Id.dialog_btn_sure);
		Button btn_cancle = (Button) dialog
				.findViewById(ResourceIds.Id.dialog_btn_cancle);
		if (StringUtils.isEmpty(title)) {
			title = getString(activity,
					ResourceIds.StringRes.dialog_title_default);
		}
		if (StringUtils.isEmpty(content)) {
			content = "";
		}
		tv_title.setText(title);
		tv_content.setText(content);

		btn_sure.setText(getString(activity, ResourceIds.StringRes.btn_sure));

		// Cancel is hidden, so the sure button is the only button left. A back-key cancel still
		// dismisses the dialog and clears the entry through the dismiss listener.
		btn_cancle.setVisibility(View.GONE);

		// With no listener, the sure button only dismisses. Otherwise it dismisses first and then
		// calls the listener.
		if (listener == null) {
			btn_sure.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissDialog(activity);
				}
			});
		} else {
			btn_sure.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissDialog(activity);
					listener.onClick(v);
				}
			});
		}
		dialog.show();
		return dialog;
	}
}
