/*
 * Dagger factory that supplies a HistoryMessageMapper from NetworkModule.provideUrlProvider, a
 * method taking no arguments. Every get calls it again, and checkNotNullFromProvides throws a
 * NullPointerException if it returns null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.HistoryMessageMapper;

public final class DatabaseFactory implements Factory<HistoryMessageMapper> {
  public final NetworkModule module;

  public DatabaseFactory(NetworkModule module) {
    this.module = module;
  }

  public static DatabaseFactory create(NetworkModule module) {
    return new DatabaseFactory(module);
  }

  public static HistoryMessageMapper provideDatabase(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider());
  }

  @Override
  public HistoryMessageMapper get() {
    return provideDatabase(module);
  }
}
