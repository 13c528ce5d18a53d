package payment.view;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new launcher from whatever Context the provider returns, and
 * newInstance skips the provider.
 */
public final class ExternalPaymentLauncherImplFactory implements Factory<ExternalPaymentLauncherImpl> {

    public final Provider<Context> contextProvider;

    public ExternalPaymentLauncherImplFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ExternalPaymentLauncherImplFactory create(final Provider<Context> contextProvider) {
        return new ExternalPaymentLauncherImplFactory(contextProvider);
    }

    public static ExternalPaymentLauncherImpl newInstance(final Context context) {
        return new ExternalPaymentLauncherImpl(context);
    }

    @Override
    public ExternalPaymentLauncherImpl get() {
        return newInstance(contextProvider.get());
    }
}
