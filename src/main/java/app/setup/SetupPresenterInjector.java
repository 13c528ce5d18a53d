/*
 * Dagger members injector that sets SetupPresenter's public phoneCallHandler field. Each
 * injectMembers call takes a value from the provider, whose scope decides whether it is shared,
 * and passes it to the static injectPhoneCallHandler, which does the bare field write and can also
 * be called without an injector instance.
 */
package app.setup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetupPresenterInjector implements MembersInjector<SetupPresenter> {
    private final Provider<PhoneCallHandler> phoneCallHandlerProvider;

    public SetupPresenterInjector(Provider<PhoneCallHandler> phoneCallHandlerProvider) {
        this.phoneCallHandlerProvider = phoneCallHandlerProvider;
    }

    public static MembersInjector<SetupPresenter> create(Provider<PhoneCallHandler> phoneCallHandlerProvider) {
        return new SetupPresenterInjector(phoneCallHandlerProvider);
    }

    @Override
    public void injectMembers(SetupPresenter instance) {
        injectPhoneCallHandler(instance, phoneCallHandlerProvider.get());
    }

    public static void injectPhoneCallHandler(SetupPresenter instance, PhoneCallHandler phoneCallHandler) {
        instance.phoneCallHandler = phoneCallHandler;
    }
}
