/*
 * Builds SessionPoller instances for the dependency graph. get resolves both providers and passes
 * their values to newInstance, which calls the constructor directly.
 */
package polling;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.telemed.core.interactor.SessionListInteractor;

import ui.navigation.DoctorCallNavigator;

public final class SessionSourceFactory implements Factory<SessionPoller> {
  private final Provider<SessionListInteractor> sessionListInteractorProvider;

  private final Provider<DoctorCallNavigator> navigatorProvider;

  public SessionSourceFactory(Provider<SessionListInteractor> sessionListInteractorProvider,
      Provider<DoctorCallNavigator> navigatorProvider) {
    this.sessionListInteractorProvider = sessionListInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SessionPoller get() {
    // Both providers are queried on every call and nothing is cached, so each get returns a new
    // SessionPoller. Whether the interactor and navigator are shared depends only on their
    // providers.
    return newInstance(sessionListInteractorProvider.get(), navigatorProvider.get());
  }

  public static SessionSourceFactory create(
      Provider<SessionListInteractor> sessionListInteractorProvider,
      Provider<DoctorCallNavigator> navigatorProvider) {
    return new SessionSourceFactory(sessionListInteractorProvider, navigatorProvider);
  }

  /**
   * Usable without providers, by callers that already hold both dependencies.
   */
  public static SessionPoller newInstance(SessionListInteractor sessionListInteractor,
      DoctorCallNavigator navigator) {
    return new SessionPoller(sessionListInteractor, navigator);
  }
}
