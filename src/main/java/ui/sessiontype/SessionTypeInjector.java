package ui.sessiontype;

import io.reactivex.Scheduler;
import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;
import repository.Repository;
import repository.SessionRepository;

/**
 * Static setters fill the presenter's public fields one at a time. sessionType is not set here.
 * All seven must run before onFirstViewAttach or loadSessionTypes, which use these fields without
 * null checks.
 */
public final class SessionTypeInjector implements dagger.MembersInjector<SessionTypePresenter> {
  public static void setSessionRepository(SessionTypePresenter instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void setDataSource(SessionTypePresenter instance, ErrorConsumerFactory dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setProfileRepository(SessionTypePresenter instance, Repository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void setSubscribeScheduler(SessionTypePresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void setRouter(SessionTypePresenter instance, SessionTypeRouter router) {
    instance.router = router;
  }

  public static void setEventBus(SessionTypePresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setObserveScheduler(SessionTypePresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
