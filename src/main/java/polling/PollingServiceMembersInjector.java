/*
 * Injects the polling service's session poller. injectMembers pulls one value from the provider,
 * and the static injectSessionSource stores it in the service's sessionPoller field.
 */
package polling;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.yandex.garvavo.ui.push.service.OpenedGarvavoSessionPollingService;

public final class PollingServiceMembersInjector implements MembersInjector<OpenedGarvavoSessionPollingService> {
  private final Provider<Object> sessionSourceProvider;

  public PollingServiceMembersInjector(Provider<Object> sessionSourceProvider) {
    this.sessionSourceProvider = sessionSourceProvider;
  }

  public static MembersInjector<OpenedGarvavoSessionPollingService> create(
      Provider<Object> sessionSourceProvider) {
    return new PollingServiceMembersInjector(sessionSourceProvider);
  }

  @Override
  public void injectMembers(OpenedGarvavoSessionPollingService instance) {
    injectSessionSource(instance, sessionSourceProvider.get());
  }

  public static void injectSessionSource(OpenedGarvavoSessionPollingService instance,
      Object sessionSource) {
    // The provider is typed Object, so this cast requires it to yield a SessionPoller; any other
    // value throws ClassCastException during injection.
    instance.sessionPoller = (SessionPoller) sessionSource;
  }
}
