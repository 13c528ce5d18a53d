/*
 * Fills an existing OpenedGarvavoSessionPollingService's injected members; SessionComponentImpl
 * implements it.
 */
package app.di3;

import ru.yandex.garvavo.ui.push.service.OpenedGarvavoSessionPollingService;

public interface PollingServiceInjector {
  void injectOpenedGarvavoSessionPollingService(OpenedGarvavoSessionPollingService arg0);
}
