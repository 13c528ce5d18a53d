package app.doctor2;

import io.reactivex.Scheduler;

import app.doctor.model.DoctorSelection;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

import java.util.Map;

/**
 * Static setters that write each dependency straight into the presenter's public fields.
 */
public final class DoctorInfoPresenterInjector
    implements dagger.MembersInjector<DoctorInfoPresenter> {

  /**
   * findRepository looks senders up in this map; a missing key makes loading throw.
   */
  public static void injectRepositories(DoctorInfoPresenter instance,
                                        Map<String, AccountRequestSender> repositories) {
    instance.repositories = repositories;
  }

  public static void injectIoScheduler(DoctorInfoPresenter instance,
                                       Scheduler ioScheduler) {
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
                                         Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
