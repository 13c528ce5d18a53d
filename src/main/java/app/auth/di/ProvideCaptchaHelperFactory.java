/*
 * Supplies the app.gender GenderMapper through AuthModule.captchaHelper. The network-package
 * GenderMapper comes from ProvideDeviceInfoFactory instead, and the two are separate types despite
 * sharing a simple name.
 */
package app.auth.di;

import android.content.Context;

import app.gender.GenderMapper;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * GenderMapper needs a Context, so every get() requests the Context binding.
 */
public final class ProvideCaptchaHelperFactory implements dagger.internal.Factory<GenderMapper> {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public ProvideCaptchaHelperFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenderMapper get() {
    return provideCaptchaHelper(module, contextProvider.get());
  }

  public static ProvideCaptchaHelperFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new ProvideCaptchaHelperFactory(module, contextProvider);
  }

  public static GenderMapper provideCaptchaHelper(AuthModule instance, Context context) {
    // A null mapper from captchaHelper throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.captchaHelper(context));
  }
}
