package app.di6;

import prefs.PrefsStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.DependencyProvider;
import garvavo.api.LifecycleApi;

/**
 * Supplies the LifecycleApi through the static FacadeModule.bindRegionFacade, built from
 * PrefsStorage. No module instance is held.
 */
public final class ValidatorFactory implements Factory<LifecycleApi> {
  public final DependencyProvider<PrefsStorage> providerField;

  public ValidatorFactory(DependencyProvider<PrefsStorage> providerField) {
    this.providerField = providerField;
  }

  public static ValidatorFactory create(DependencyProvider<PrefsStorage> providerField) {
    return new ValidatorFactory(providerField);
  }

  public static LifecycleApi provide(PrefsStorage prefsStorage) {
    return Preconditions.e(FacadeModule.bindRegionFacade(prefsStorage));
  }

  @Override
  public LifecycleApi get() {
    return provide(providerField.get());
  }
}
