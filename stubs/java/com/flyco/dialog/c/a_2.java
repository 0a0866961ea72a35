/*
 * Stand-in for FlycoDialog's NormalDialog (not served), under the obfuscated names the callers use:
 * a dialog with a title, a content text and one to three buttons. Setters chain: b(int) button
 * count, a(String...) button texts, a(String) title, b(String) content, c(float)/d(float) title and
 * content text size, a(int) style (1 = centred title), a(a_2...) one listener per button. A button
 * without a listener dismisses the dialog. Listeners may be set after show().
 */
package com.flyco.dialog.c;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends Dialog {

	private String title = "温馨提示";
	private String content = "";
	private String[] btnTexts = { "取消", "确定", "继续" };
	private int btnNum = 2;
	private float titleSize = 18, contentSize = 16;
	private int style;
	private com.flyco.dialog.a.a_2[] listeners = new com.flyco.dialog.a.a_2[0];

	public a_2(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public a_2 a(String title) {
		this.title = title;
		return this;
	}

	public a_2 b(String content) {
		this.content = content;
		return this;
	}

	public a_2 b(int btnNum) {
		// An out-of-range count is clamped into 1 to 3 here, where FlycoDialog's btnNum throws
		// IllegalStateException.
		this.btnNum = Math.max(1, Math.min(3, btnNum));
		return this;
	}

	public a_2 a(String... btnTexts) {
		// A fourth text onward is silently dropped here, where FlycoDialog's btnText rejects a
		// text count outside 1 to 3.
		for (int i = 0; i < btnTexts.length && i < this.btnTexts.length; i++) {
			this.btnTexts[i] = btnTexts[i];
		}
		return this;
	}

	public a_2 c(float titleSize) {
		this.titleSize = titleSize;
		return this;
	}

	public a_2 d(float contentSize) {
		this.contentSize = contentSize;
		return this;
	}

	public a_2 a(int style) {
		this.style = style;
		return this;
	}

	public void a(com.flyco.dialog.a.a_2... listeners) {
		this.listeners = listeners;
	}

	@Override
	public void show() {
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(32, 24, 32, 16);
		TextView titleView = text(title, titleSize);
		titleView.setGravity(style == 1 ? Gravity.CENTER : Gravity.START);
		root.addView(titleView);
		root.addView(text(content, contentSize));
		LinearLayout buttons = new LinearLayout(getContext());
		for (int i = 0; i < btnNum; i++) {
			final int index = i;
			TextView button = text(btnTexts[i], contentSize);
			button.setGravity(Gravity.CENTER);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (index < listeners.length && listeners[index] != null) {
						listeners[index].a();
					} else {
						dismiss();
					}
				}
			});
			buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		root.addView(buttons);
		setContentView(root);
		super.show();
	}

	private TextView text(String text, float size) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setTextSize(size);
		view.setPadding(8, 16, 8, 16);
		return view;
	}
}
