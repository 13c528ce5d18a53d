/*
 * Hosts the onboarding fragment on a screen that keeps a pending intent for the next screen. Back
 * navigation is turned off twice: by setBackEnabled(false) and by an empty onBackPressed.
 */
package ru.yandex.med.ui.onboarding;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;
import app.ui.onboarding.OnboardingFragment;

public final class OnboardingActivity extends SingleFragmentActivity<OnboardingFragment> {

	public static Intent newIntent(Context context, PendingIntent pendingIntent) {
		Intent intent = new Intent(context, OnboardingActivity.class);
		// NEW_TASK allows a start from a non-activity context, and CLEAR_TOP removes any
		// activities above an existing instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("EXTRA_NEXT_SCREEN_INTENT", pendingIntent);
		return intent;
	}

	@Override
	public OnboardingFragment createFragment(Bundle savedInstanceState) {
		return OnboardingFragment.newInstance((PendingIntent) savedInstanceState.getParcelable("EXTRA_NEXT_SCREEN_INTENT"));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackEnabled(false);
	}

	@Override
	public void onBackPressed() {
		// do nothing
	}
}
