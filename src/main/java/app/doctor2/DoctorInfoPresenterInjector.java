package app.doctor2;

import ac.y_2;

import app.doctor.model.DoctorSelection;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

import java.util.Map;

/**
 * Static setters that write each dependency straight into the presenter's public fields.
 */
public final class DoctorInfoPresenterInjector
    implements tb.b_2<DoctorInfoPresenter> {

  /**
   * findRepository looks senders up in this map; a missing key makes loading throw.
   */
  public static void injectRepositories(DoctorInfoPresenter instance,
                                        Map<String, AccountRequestSender> repositories) {
    instance.repositories = repositories;
  }

  public static void injectIoScheduler(DoctorInfoPresenter instance,
                                       y_2 ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The starting selection; the presenter replaces it after each successful load.
   */
  public static void injectParams(DoctorInfoPresenter instance,
                                  DoctorSelection params) {
    instance.doctorParams = params;
  }

  public static void injectRouter(DoctorInfoPresenter instance,
                                  DoctorInfoRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(DoctorInfoPresenter instance,
                                     TrackerDispatcher analytics) {
    instance.analytics = analytics;
  }

  /**
   * Both schedulers must be set before onFirstViewAttach, which subscribes with them.
   */
  public static void injectMainScheduler(DoctorInfoPresenter instance,
                                         y_2 mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
