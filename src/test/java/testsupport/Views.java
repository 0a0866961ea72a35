/*
 * Robolectric test helpers. show hosts a fragment in a fully set-up FragmentActivity, click and
 * typeOnKeypad press views, and inDialog searches the window of ShadowDialog's latest dialog
 * through Screens.withText.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.welravia.wisdom.ivr.R;

/** Shows a fragment; clicks and types; finds a shown text in the latest dialog. */
public final class Views {

	private Views() {
	}

	/** The fragment shown in a new activity of its own. */
	public static FragmentActivity show(Fragment fragment) {
		// setup() drives the activity through create, start and resume, so the host is live before
		// the fragment is added.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// commitNow adds the fragment at once, so its views exist when show returns. The fragment
		// sits in the activity's content root.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		return host;
	}

	/** Clicks and lets the main looper run, as time passes between a user's taps (ButterKnife's clicks need it). */
	public static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types digits on the room-password keypad. */
	public static void typeOnKeypad(View root, String digits) {
		int[] keys = { R.id.num0Tv, R.id.num1Tv, R.id.num2Tv, R.id.num3Tv, R.id.num4Tv, R.id.num5Tv, R.id.num6Tv,
				R.id.num7Tv, R.id.num8Tv, R.id.num9Tv };
		// Unlike click, this does not idle the looper between presses.
		for (char digit : digits.toCharArray()) {
			// digit - '0' maps '7' to index 7 and so to num7Tv. Any character outside '0' to '9'
			// indexes outside the array and throws ArrayIndexOutOfBoundsException.
			root.findViewById(keys[digit - '0']).performClick();
		}
	}

	/** The text in the latest dialog while it shows, or null. */
	public static View inDialog(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The result is null both when no dialog has been shown and when the latest dialog has
		// already been dismissed. A dialog that is showing is searched from its decor view down.
		return dialog == null || !dialog.isShowing() ? null : Screens.withText(dialog.getWindow().getDecorView(), text);
	}
}
