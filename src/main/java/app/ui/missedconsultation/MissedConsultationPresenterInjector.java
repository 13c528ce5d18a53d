package app.ui.missedconsultation;

import app.prescription.PhotoStatusSource;
import app.tracking2.TrackerDispatcher;
import data.Repository;
import error.ErrorConsumerFactory;
import dagger.MembersInjector;
import observer.StateObserver;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import io.reactivex.Scheduler;
import state.StateUpdate;
import garvavo.repository.GarvavoBasicApi;

/**
 * Dagger members injector. Each static method writes one public field of the presenter, so those
 * fields stay null until injection runs. The fields cannot become private without changing this
 * class, and injection is triggered from the dialog's onCreate.
 */
public final class MissedConsultationPresenterInjector implements MembersInjector<MissedConsultationPresenter> {
  public static void injectStateObserver(MissedConsultationPresenter instance,
      StateObserver<StateUpdate> stateObserver) {
    instance.stateObserver = stateObserver;
  }

  public static void injectSessionStore(MissedConsultationPresenter instance,
      ErrorConsumerFactory sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectSessionRepository(MissedConsultationPresenter instance,
      Repository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectIoScheduler(MissedConsultationPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectAnalytics(MissedConsultationPresenter instance,
      PhotoStatusSource analytics) {
    instance.analytics = analytics;
  }

  public static void injectRouter(MissedConsultationPresenter instance,
      MissedConsultationRouter router) {
    instance.router = router;
  }

  public static void injectUiScheduler(MissedConsultationPresenter instance,
      Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectSessionService(MissedConsultationPresenter instance,
      GarvavoBasicApi sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectTaxonomyMapper(MissedConsultationPresenter instance,
      GarvavoMapper taxonomyMapper) {
    instance.taxonomyMapper = taxonomyMapper;
  }

  public static void injectEventTracker(MissedConsultationPresenter instance,
      TrackerDispatcher eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectMainScheduler(MissedConsultationPresenter instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
