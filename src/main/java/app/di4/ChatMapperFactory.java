/*
 * Dagger factory that supplies a DoctorInfoMessageMapper by passing a Gson instance, resolved from
 * its provider on each get, to MapperModule.provideCallMapper.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.matrix.mappers.DoctorInfoMessageMapper;
import javax.inject.Provider;

public final class ChatMapperFactory implements Factory<DoctorInfoMessageMapper> {
  public final MapperModule module;

  public final Provider<Gson> gsonProvider;

  public ChatMapperFactory(MapperModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static ChatMapperFactory create(MapperModule module,
      Provider<Gson> gsonProvider) {
    return new ChatMapperFactory(module, gsonProvider);
  }

  public static DoctorInfoMessageMapper provideChatMapper(MapperModule instance, Gson gson) {
    // A null from the module triggers a NullPointerException here, so an injected
    // DoctorInfoMessageMapper is never null; the static form serves callers that already hold a
    // Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideCallMapper(gson));
  }

  @Override
  public DoctorInfoMessageMapper get() {
    return provideChatMapper(module, gsonProvider.get());
  }
}
