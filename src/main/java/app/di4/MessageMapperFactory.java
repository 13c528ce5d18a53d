/*
 * Dagger factory that supplies a DoctorInfoEventMapper from MapperModule.provideDoctorMapper,
 * given a Gson resolved from its provider at get time. SyncModule.createChatRepository takes this
 * mapper type as one of its inputs.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.matrix.mappers.DoctorInfoEventMapper;
import javax.inject.Provider;

public final class MessageMapperFactory implements Factory<DoctorInfoEventMapper> {
  public final MapperModule module;

  public final Provider<Gson> gsonProvider;

  public MessageMapperFactory(MapperModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static MessageMapperFactory create(MapperModule module,
      Provider<Gson> gsonProvider) {
    return new MessageMapperFactory(module, gsonProvider);
  }

  public static DoctorInfoEventMapper provideMessageMapper(MapperModule instance, Gson gson) {
    // A null from provideDoctorMapper surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDoctorMapper(gson));
  }

  @Override
  public DoctorInfoEventMapper get() {
    return provideMessageMapper(module, gsonProvider.get());
  }
}
