/*
 * Dagger factory supplying a MetadataEventMapper from MapperModule.provideDateMapper with no other
 * dependencies. The module method runs on every get, and a null return becomes a
 * NullPointerException instead of an injected null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.matrix.mappers.MetadataEventMapper;

public final class EventMapperFactory implements Factory<MetadataEventMapper> {
  public final MapperModule module;

  public EventMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static EventMapperFactory create(MapperModule module) {
    return new EventMapperFactory(module);
  }

  public static MetadataEventMapper provideEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateMapper());
  }

  @Override
  public MetadataEventMapper get() {
    return provideEventMapper(module);
  }
}
