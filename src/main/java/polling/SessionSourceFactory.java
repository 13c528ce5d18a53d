package polling;

import dagger.internal.Factory;

import javax.inject.Provider;

import doctorcall.DoctorCallRouter;

import ru.yandex.telemed.core.interactor.SessionListInteractor;

public final class SessionSourceFactory implements Factory<SessionPoller> {
  private final Provider<SessionListInteractor> sessionListInteractorProvider;

  private final Provider<DoctorCallRouter> routerProvider;

  public SessionSourceFactory(Provider<SessionListInteractor> sessionListInteractorProvider,
      Provider<DoctorCallRouter> routerProvider) {
    this.sessionListInteractorProvider = sessionListInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SessionPoller get() {
    return newInstance(sessionListInteractorProvider.get(), routerProvider.get());
  }

  public static SessionSourceFactory create(
      Provider<SessionListInteractor> sessionListInteractorProvider,
      Provider<DoctorCallRouter> routerProvider) {
    return new SessionSourceFactory(sessionListInteractorProvider, routerProvider);
  }

  public static SessionPoller newInstance(SessionListInteractor sessionListInteractor,
      DoctorCallRouter router) {
    return new SessionPoller(sessionListInteractor, router);
  }
}
