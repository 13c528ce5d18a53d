/*
 * Dagger factory for LifecycleApi with no module instance. get() fetches a PrefsStorage and hands
 * it to the static FacadeModule.bindRegionFacade.
 */
package app.di6;

import prefs.PrefsStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.LifecycleApi;

public final class ValidatorFactory implements Factory<LifecycleApi> {
  public final Provider<PrefsStorage> providerField;

  public ValidatorFactory(Provider<PrefsStorage> providerField) {
    this.providerField = providerField;
  }

  public static ValidatorFactory create(Provider<PrefsStorage> providerField) {
    return new ValidatorFactory(providerField);
  }

  /**
   * A null from bindRegionFacade is rejected by checkNotNullFromProvides.
   */
  public static LifecycleApi provide(PrefsStorage prefsStorage) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindRegionFacade(prefsStorage));
  }

  @Override
  public LifecycleApi get() {
    return provide(providerField.get());
  }
}
