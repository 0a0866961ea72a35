/*
 * Stand-in for the Cardboard SDK's CardboardActivity (not served): an Activity that pauses and
 * resumes its CardboardView with itself.
 */
package com.google.vrtoolkit.cardboard;

import android.app.Activity;

public class CardboardActivity extends Activity {
	private CardboardView cardboardView;

	public void setCardboardView(CardboardView view) {
		cardboardView = view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (cardboardView != null) {
			cardboardView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (cardboardView != null) {
			cardboardView.onPause();
		}
	}
}
