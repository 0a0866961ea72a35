/*
 * Tests the three DialogUtils dialogs on one activity: the text each shows, that a button click
 * closes it, and that each listener runs. Listener calls are recorded in calls in the order they
 * happen.
 */
package cn.welravia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.welravia.config.ResourceIds;
import testsupport.AppTest;

public class DialogUtilsTest extends AppTest {

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void dialogsShowTheirTextsAndButtonsCloseThemAndCallBack() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> calls = new ArrayList<String>();

		Dialog ask = DialogUtils.showDialog(activity, null, "删除这条记录?", v -> calls.add("sure"));
		// A null title shows the default "提示".
		assertEquals("提示", text(ask, ResourceIds.Id.dialog_title_name));
		assertEquals("删除这条记录?", text(ask, ResourceIds.Id.dialog_content));
		ask.findViewById(ResourceIds.Id.dialog_btn_sure).performClick();
		assertFalse(ask.isShowing());
		// one dialog per activity: a new one closes the one before
		Dialog first = DialogUtils.showDialog(activity, "标题", null, null);
		Dialog buttons = DialogUtils.showDialogWithButtons(activity, "升级", "", "", "稍后", v -> calls.add("ok"),
				v -> calls.add("later"));
		assertFalse(first.isShowing());
		// Empty content stays empty, while an empty sure label falls back to "确定".
		assertEquals("", text(buttons, ResourceIds.Id.dialog_content));
		assertEquals("确定", text(buttons, ResourceIds.Id.dialog_btn_sure));
		assertEquals("稍后", text(buttons, ResourceIds.Id.dialog_btn_cancle));
		buttons.findViewById(ResourceIds.Id.dialog_btn_cancle).performClick();
		assertFalse(buttons.isShowing());

		Dialog confirm = DialogUtils.showConfirmDialog(activity, "完成", "已保存", v -> calls.add("confirmed"));
		// The confirm dialog hides its cancel button, leaving a single button.
		assertEquals(View.GONE, confirm.findViewById(ResourceIds.Id.dialog_btn_cancle).getVisibility());
		assertTrue(confirm.isShowing());
		confirm.findViewById(ResourceIds.Id.dialog_btn_sure).performClick();
		assertFalse(confirm.isShowing());
		// Each listener ran exactly once, right after its own click. The dialog that a new one
		// closed called nothing.
		assertEquals("[sure, later, confirmed]", calls.toString());
	}
}
