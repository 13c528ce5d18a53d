package promocode2;

import io.reactivex.Scheduler;

import app.consultation.ConsultationView;
import app.tracking2.TrackerDispatcher;

import profile.Repository;

import dagger.MembersInjector;

import garvavo.api.PromotionsApi2;

/**
 * Field injection only. Each method assigns its value as given.
 */
public final class PromoCodePresenterInjector implements MembersInjector<PromoCodePresenter> {
  public static void injectProfileSource(PromoCodePresenter instance, Repository profileSource) {
    instance.profileProvider = profileSource;
  }

  public static void injectIoScheduler(PromoCodePresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectRouter(PromoCodePresenter instance, PromotionsApi2 router) {
    instance.router = router;
  }

  public static void injectInteractor(PromoCodePresenter instance, ConsultationView interactor) {
    instance.interactor = interactor;
  }

  public static void injectAnalytics(PromoCodePresenter instance, TrackerDispatcher analytics) {
    instance.analytics = analytics;
  }

  public static void injectUiScheduler(PromoCodePresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
