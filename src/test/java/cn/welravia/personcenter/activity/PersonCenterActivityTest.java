/*
 * Tests the personal centre for a logged-in account: logout, nickname editing and avatar upload.
 * open() logs account 0 in and waits until the username view shows the loaded nick name, so each
 * test starts from a filled screen. Screens this one starts are built from the captured Intents.
 * Their results are delivered by hand through receiveResult.
 */
package cn.welravia.personcenter.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;

public class PersonCenterActivityTest extends AppTest {

	private PersonCenterActivity open() {
		Accounts.logIn(backend, 0);
		PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
		idleUntil(() -> "小明".equals(text(activity, R.id.tv_username)));
		return activity;
	}

	/**
	 * Returns the view's current text as a String, so it can be compared with equals.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void logoutClearsTheSession() {
		PersonCenterActivity activity = open();
		assertEquals("hello", text(activity, R.id.tv_signature));
		// The exit button clears the session and finishes at once, with no wait.
		activity.findViewById(R.id.personcenter_btn_eixt).performClick();
		assertTrue(activity.isFinishing());
		assertFalse(SessionManager.getInstance().isLoggedIn(activity));
	}

	@Test
	public void editedNicknameIsSavedAndShown() {
		PersonCenterActivity activity = open();
		activity.findViewById(R.id.change_nickname).performClick();
		Intent edit = shadowOf(activity).getNextStartedActivity();
		// The edit screen is built from the captured Intent, and its title shows which field is
		// being edited.
		ChangePersonInfoActivity change = Robolectric.buildActivity(ChangePersonInfoActivity.class, edit).setup().get();
		assertEquals("修改昵称", text(change, R.id.top_title));
		((EditText) change.findViewById(R.id.et_content)).setText("新昵称");
		change.findViewById(R.id.user_btn_save).performClick();
		idleUntil(change::isFinishing);
		// The backend already holds the new nickname when the edit screen finishes.
		JSONObject user = (JSONObject) backend.state().table("users").get(Accounts.MOBILE);
		assertEquals("新昵称", user.getString("nick_name"));
		// Returning RESULT_OK to the personal centre makes it reload the user and show the new
		// name.
		shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
		idleUntil(() -> "新昵称".equals(text(activity, R.id.tv_username)));
	}

	@Test
	public void croppedAvatarIsUploadedAndSaved() throws Exception {
		PersonCenterActivity activity = open();
		activity.findViewById(R.id.change_user_head).performClick();
		// The second item of the avatar dialog starts an activity. Its result, returned here with
		// a content Uri, leads to a crop request.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// A 200×200 bitmap in the crop result's data extra is saved as the mobile's .jpg under
		// tempDir and then uploaded.
		Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", picture));
		JSONObject user = (JSONObject) backend.state().table("users").get(Accounts.MOBILE);
		// The upload is done once head_url is no longer empty. The file fetched from that URL must
		// match the saved file byte for byte.
		idleUntil(() -> !user.getString("head_url").isEmpty());
		byte[] saved = Files.readAllBytes(Paths.get(PersonCenterActivity.tempDir, Accounts.MOBILE + ".jpg"));
		assertTrue(saved.length > 0);
		try (InputStream avatar = new URL(user.getString("head_url")).openStream()) {
			assertArrayEquals(saved, avatar.readAllBytes());
		}
	}
}
