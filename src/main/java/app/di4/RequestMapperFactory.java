/*
 * Dagger factory that supplies SessionEndMessageMapper from MapperModule.provideRequestMapper,
 * which builds a new mapper per call, so every get() returns a distinct instance; a null would
 * throw NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.matrix.mappers.SessionEndMessageMapper;

public final class RequestMapperFactory implements Factory<SessionEndMessageMapper> {
  public final MapperModule module;

  public RequestMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SessionEndMessageMapper get() {
    return provide(module);
  }

  public static RequestMapperFactory create(MapperModule module) {
    return new RequestMapperFactory(module);

  }

  public static SessionEndMessageMapper provide(MapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRequestMapper());
  }
}
