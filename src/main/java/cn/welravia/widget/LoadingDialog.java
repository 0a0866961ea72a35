/*
 * Shows a spinning image with a message and caches one dialog per Context. getInstance reuses the
 * cached dialog, so a later call can dismiss the one an earlier call showed. dismiss drops the
 * cache entry, so the next getInstance builds a fresh dialog. create never touches the cache.
 */
package cn.welravia.widget;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import cn.welravia.config.ResourceIds;

/**
 * 加载中对话框：转动的图标和一行提示。getInstance 每个 Activity 一个实例（关闭后释放），
 * 所以 show 与 cancel 可以分别调用
 */
public class LoadingDialog extends Dialog {

	/**
	 * The value is also weak because the dialog holds its Context; a strong value would keep the
	 * key reachable, and the entry would never clear.
	 */
	private static final Map<Context, WeakReference<LoadingDialog>> INSTANCES = new WeakHashMap<Context, WeakReference<LoadingDialog>>();

	private final ImageView loadingImg;
	private final TextView loadingText;

	public LoadingDialog(Context context) {
		super(context, ResourceIds.Style.loading_dialog);
		setContentView(ResourceIds.Layout.loading_dialog);
		setCanceledOnTouchOutside(false);
		loadingImg = (ImageView) findViewById(ResourceIds.Id.loading_img);
		loadingText = (TextView) findViewById(ResourceIds.Id.loading_text);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}

	public static synchronized LoadingDialog getInstance(Context context) {
		WeakReference<LoadingDialog> ref = INSTANCES.get(context);
		// The referent may already have been collected, so a present entry can still yield null.
		LoadingDialog dialog = ref == null ? null : ref.get();
		if (dialog == null) {
			dialog = new LoadingDialog(context);
			INSTANCES.put(context, new WeakReference<LoadingDialog>(dialog));
		}
		return dialog;
	}

	public LoadingDialog setMessage(String msg) {
		loadingText.setText(msg);
		return this;
	}

	@Override
	public void show() {
		super.show();
		// Starting the animation after super.show runs it on the visible view; dismiss clears it.
		loadingImg.startAnimation(AnimationUtils.loadAnimation(getContext(), ResourceIds.Anim.loading_dialog_anim));
	}

	@Override
	public void dismiss() {
		loadingImg.clearAnimation();
		synchronized (LoadingDialog.class) {
			// Matching by identity means a dialog from create, which is not cached, removes
			// nothing.
			for (Iterator<WeakReference<LoadingDialog>> it = INSTANCES.values().iterator(); it.hasNext();) {
				if (it.next().get() == this) {
					it.remove();
				}
			}
		}
		super.dismiss();
	}
}
