/*
 * Interface of two callbacks: close, which takes no arguments, and showSession, which receives one
 * Session.
 */
package torrorel;

import ru.yandex.garvavo.core.entity.Session;

/**
 * TorroRelPresenter receives one through TorroRelPresenterInjector.injectSessionListener.
 */
public abstract interface SessionListener
{
  public abstract void close();
  
  public abstract void showSession(Session paramSession);
}
