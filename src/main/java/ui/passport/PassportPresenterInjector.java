package ui.passport;

import io.reactivex.Scheduler;
import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;
import events.AppEvent;
import receivers.EventReceiver;
import repository.Repository;

/**
 * Static setters fill the presenter's public fields one at a time. None of them touches
 * passportData. All seven must run before loadData or onFirstViewAttach, which use these fields
 * without null checks.
 */
public final class PassportPresenterInjector implements dagger.MembersInjector<PassportPresenter> {
  public static void setDataSource(PassportPresenter instance, ErrorConsumerFactory dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setProfileRepository(PassportPresenter instance, Repository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void setSubscribeScheduler(PassportPresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void setEventStream(PassportPresenter instance, EventReceiver<AppEvent> eventStream) {
    instance.eventStream = eventStream;
  }

  public static void setRouter(PassportPresenter instance, PassportRouter router) {
    instance.router = router;
  }

  public static void setEventBus(PassportPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setObserveScheduler(PassportPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
