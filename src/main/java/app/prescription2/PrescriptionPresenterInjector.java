/*
 * Dagger member injector that sets the prescription presenter's interactor, calling get on its
 * provider once for each injection.
 */
package app.prescription2;

import app.debug.ui.DebugFeatureActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrescriptionPresenterInjector
    implements MembersInjector<PrescriptionPresenter> {
    private final Provider<DebugFeatureActions> interactorProvider;

    public PrescriptionPresenterInjector(Provider<DebugFeatureActions> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(PrescriptionPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }

  /**
   * Static setter that writes the public field directly, so it can also be used on its own without
   * a provider.
   */
  public static void injectInteractor(PrescriptionPresenter instance,
                                      DebugFeatureActions interactor) {
    instance.interactor = interactor;
  }
}
