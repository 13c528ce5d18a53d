/*
 * Holds an activity, a PassportApi and optional profile Params for building profile objects.
 * provideViewModel wraps the activity and PassportApi in a new AuthRouter. provideParams builds a
 * ProfileDataRouter, substituting a default Params when none was given.
 */
package app.auth.di;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.presentation.AuthRouter;
import app.profile.ProfileFieldsListener;
import app.profile.ProfileLoader;
import app.profile2.ProfileDataRouter;
import passport.PassportApi;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;

public class ProfileModule {

	public final AppCompatActivity activity;

	public final PassportApi passportApi;

	/**
	 * This is null when the two-argument constructor was used. provideParams handles that case.
	 */
	public final ProfileDataDescriptor.Params params;

	public ProfileModule(
		AppCompatActivity activity,
		PassportApi passportApi
	) {
		// Passes null for params, so provideParams falls back to its default.
		this(activity, passportApi, null);
	}

	public ProfileModule(
		AppCompatActivity activity,
		PassportApi passportApi,
		ProfileDataDescriptor.Params params
	) {
		this.activity = activity;
		this.passportApi = passportApi;
		this.params = params;
	}

	public ProfileFieldsListener provideViewModel() {
		return new AuthRouter(
			activity,
			passportApi
		);
	}

	public ProfileLoader provideParams() {
		var params = this.params;
		// The default is built in a local variable and the field stays null, so each call without
		// params creates a new Params(1).
		if (params == null) {
			params = new ProfileDataDescriptor.Params(
				1
			);
		}
		return new ProfileDataRouter(
			activity,
			params
		);
	}
}
