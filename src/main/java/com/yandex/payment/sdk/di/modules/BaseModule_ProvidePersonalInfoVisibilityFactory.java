/*
 * Supplies the PersonalInfoVisibility setting from BaseModule. get() calls the module's
 * no-argument provider each time and turns a null result into a NullPointerException with a fixed
 * message.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvidePersonalInfoVisibilityFactory implements Factory<PersonalInfoVisibility> {
  private final BaseModule module;

  public BaseModule_ProvidePersonalInfoVisibilityFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoVisibility get() {
    return providePersonalInfoVisibility(module);
  }

  public static BaseModule_ProvidePersonalInfoVisibilityFactory create(BaseModule module) {
    return new BaseModule_ProvidePersonalInfoVisibilityFactory(module);
  }

  /**
   * Also callable directly with a module when no factory instance is wanted.
   */
  public static PersonalInfoVisibility providePersonalInfoVisibility(BaseModule instance) {
    return Objects.requireNonNull(instance.providePersonalInfoVisibility(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
