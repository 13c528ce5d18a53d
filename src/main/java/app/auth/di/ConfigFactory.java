/*
 * Dagger factory whose get() forwards to AuthModule.sessionStore through the static provideConfig.
 * It uses no providers, so the converter depends only on the module.
 */
package app.auth.di;

import app.database.PatientCategoryConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PatientCategoryConverter that AuthModule returns from sessionStore(). It holds nothing but the
 * component.
 */
public final class ConfigFactory implements Factory<PatientCategoryConverter> {
  public final AuthModule component;

  public ConfigFactory(AuthModule component) {
    this.component = component;
  }

  public static ConfigFactory create(AuthModule component) {
    return new ConfigFactory(component);
  }

  public static PatientCategoryConverter provideConfig(AuthModule component) {
    // checkNotNullFromProvides turns a null from sessionStore() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.sessionStore());
  }

  @Override
  public PatientCategoryConverter get() {
    return provideConfig(component);
  }
}
