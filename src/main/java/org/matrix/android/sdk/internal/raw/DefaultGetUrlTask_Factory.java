/*
 * Dagger factory for DefaultGetUrlTask, which needs a RawAPI and a Monarchy. get() resolves the
 * API provider first, then the Monarchy provider, and passes both to newInstance(), so each call
 * yields a new task.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class DefaultGetUrlTask_Factory implements Factory<DefaultGetUrlTask> {
  private final Provider<RawAPI> rawAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetUrlTask_Factory(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    this.rawAPIProvider = rawAPIProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetUrlTask get() {
    return newInstance(rawAPIProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetUrlTask_Factory create(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetUrlTask_Factory(rawAPIProvider, monarchyProvider);
  }

  /**
   * Arguments follow DefaultGetUrlTask's constructor order: RawAPI first, then Monarchy.
   */
  public static DefaultGetUrlTask newInstance(RawAPI rawAPI, Monarchy monarchy) {
    return new DefaultGetUrlTask(rawAPI, monarchy);
  }
}
