package app.prescription2;

import app.debug.ui.DebugFeatureActions;

import dagger.MembersInjector;

public final class PrescriptionPresenterInjector
    implements MembersInjector<PrescriptionPresenter> {
  /**
   * Sets the interactor field that PrescriptionPresenter.start relies on.
   */
  public static void injectInteractor(PrescriptionPresenter instance,
                                      DebugFeatureActions interactor) {
    instance.interactor = interactor;
  }
}
