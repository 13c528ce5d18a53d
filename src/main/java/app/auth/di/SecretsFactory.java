/*
 * Dagger factory whose get() resolves the PatientCategoryConverter provider, which is the type
 * that ConfigFactory produces. It then calls the static provideSecrets, which forwards to the
 * module and throws NullPointerException on a null result.
 */
package app.auth.di;

import app.database.ProfileTableMapper;
import app.database.PatientCategoryConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileTableMapper from AuthModule.sessionManager, which needs a PatientCategoryConverter. The
 * PatientCategoryConverter provider is read afresh on every get().
 */
public final class SecretsFactory implements Factory<ProfileTableMapper> {
  public final AuthModule component;

  /**
   * Resolved anew on each get(). Reuse of one converter depends on how this provider is scoped.
   */
  public final Provider<PatientCategoryConverter> config;

  public SecretsFactory(AuthModule component, Provider<PatientCategoryConverter> config) {
    this.component = component;
    this.config = config;
  }

  public static SecretsFactory create(AuthModule component, Provider<PatientCategoryConverter> config) {
    return new SecretsFactory(component, config);
  }

  public static ProfileTableMapper provideSecrets(AuthModule component, PatientCategoryConverter config) {
    return Preconditions.checkNotNullFromProvides(component.sessionManager(config));
  }

  @Override
  public ProfileTableMapper get() {
    // The ProfileTableMapper is built through the module on every call, never cached here.
    return provideSecrets(component, config.get());
  }
}
