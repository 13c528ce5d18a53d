/*
 * Hosts the platform doctor fragment. newIntent packs the consultation, the chosen slot and the
 * parent screen into extras. onCreate inflates the layout and, on first creation only, adds the
 * fragment built from those extras. When an authorization arrives with the user id "default", a
 * current doctor fragment is asked to reload its slots.
 */
package ru.yandex.med.ui.platform.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.model.media.ConsultationModel;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.schedule.DoctorScheduleSlot;
import app.ui.missedconsultation.MissedConsultationDialog;
import app.util2.FragmentUtils;

/**
 * Контейнер фрагмента врача платформы.
 */
public class PlatformDoctorActivity extends MissedConsultationDialog {

	public static Intent newIntent(Context context, ConsultationModel appointment, DoctorScheduleSlot selectedSlot, String parentScreen) {
		Intent intent = new Intent(context, PlatformDoctorActivity.class);
		intent.putExtra("platform_contract_extra", appointment);
		intent.putExtra("selected_slot_extra", selectedSlot);
		intent.putExtra("PARENT_SCREEN_KEY", parentScreen);
		return intent;
	}

	public final void showFragment(Bundle savedInstanceState) {
		Bundle arguments = getIntent().getExtras();
		// On recreation the fragment manager restores the fragment itself, so it is added only
		// when there is no saved state. Without the contract extra, nothing is added at all.
		if (savedInstanceState == null) {
			if (arguments != null && arguments.containsKey("platform_contract_extra")) {
				FragmentUtils.addFragment(PlatformDoctorFragment.newInstance(
						(ConsultationModel) arguments.getParcelable("platform_contract_extra"),
						(DoctorScheduleSlot) arguments.getParcelable("selected_slot_extra"),
						arguments.getString("PARENT_SCREEN_KEY")),
						getSupportFragmentManager(),
						ViewIds.fragmentContainer);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ViewIds2.activityPlatformDoctor);
		showFragment(savedInstanceState);
	}

	@Override
	public void onUserAuth(String userId) {
		if ("default".equals(userId)) {
			Fragment currentFragment = getCurrentFragment();
			if (currentFragment instanceof PlatformDoctorFragment) {
				((PlatformDoctorFragment) currentFragment).onPresenterRetry();
			}
		}
	}
}
