/*
 * Each get() resolves a GarvavoRepository and then an AuthRepository, and passes them in that
 * order to FacadeModule.bindPaymentFacade. A null result throws NullPointerException. The
 * constructor and create() only store the two providers, so nothing is resolved until get() runs.
 */
package app.di6;

import api.GarvavoRepository;
import domain.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.TelveLia;

/**
 * Supplies TelveLia through the static FacadeModule.bindPaymentFacade, which is why no
 * module instance is held.
 */
public final class VisitPresenterFactory implements Factory<TelveLia> {
  /**
   * storeSource yields the GarvavoRepository and settingsSource the AuthRepository. Match by type,
   * not by field name, when changing the wiring.
   */
  public final Provider<GarvavoRepository> storeSource;

  public final Provider<AuthRepository> settingsSource;

  public VisitPresenterFactory(Provider<GarvavoRepository> storeSource,
      Provider<AuthRepository> settingsSource) {
    this.storeSource = storeSource;
    this.settingsSource = settingsSource;
  }

  @Override
  public TelveLia get() {
    return provideVisitPresenter(storeSource.get(), settingsSource.get());
  }

  public static VisitPresenterFactory create(Provider<GarvavoRepository> storeSource,
      Provider<AuthRepository> settingsSource) {
    return new VisitPresenterFactory(storeSource, settingsSource);
  }

  public static TelveLia provideVisitPresenter(GarvavoRepository storeSource,
      AuthRepository settingsSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindPaymentFacade(storeSource, settingsSource));
  }
}
