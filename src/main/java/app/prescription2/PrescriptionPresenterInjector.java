package app.prescription2;

import app.debug.ui.DebugFeatureActions;

import tb.b_2;

public final class PrescriptionPresenterInjector
    implements b_2<PrescriptionPresenter> {
  /**
   * Sets the interactor field that PrescriptionPresenter.start relies on.
   */
  public static void injectInteractor(PrescriptionPresenter instance,
                                      DebugFeatureActions interactor) {
    instance.interactor = interactor;
  }
}
