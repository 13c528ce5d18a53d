package app.setup;

import dagger.MembersInjector;

public final class SetupPresenterInjector implements MembersInjector<SetupPresenter> {
    /**
     * Must run before any phone click reaches the presenter.
     */
    public static void injectPhoneCallHandler(SetupPresenter instance, PhoneCallHandler phoneCallHandler) {
        instance.phoneCallHandler = phoneCallHandler;
    }
}
