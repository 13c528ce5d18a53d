package app.presenter3;

import app.debug.ui.DebugFeatureActions;

import dagger.MembersInjector;

public final class ProfilePresenterInjector implements MembersInjector<ProfilePresenter> {
    /**
     * Static setter used for injection; router must stay non-private for this to compile.
     */
    public static void injectRouter(ProfilePresenter target, DebugFeatureActions field) {
        target.router = field;
    }
}
