/*
 * Dagger factory that supplies a MemberJoinMessageMapper from MapperModule.provideListMapper,
 * given a Gson resolved on each get. SyncModule.createChatRepository takes this mapper type and
 * forwards it to IncomingMsgProcessor.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.matrix.mappers.MemberJoinMessageMapper;
import javax.inject.Provider;

public final class ProfileMapperFactory implements Factory<MemberJoinMessageMapper> {
  public final MapperModule module;

  public final Provider<Gson> gsonProvider;

  public ProfileMapperFactory(MapperModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static ProfileMapperFactory create(MapperModule module,
      Provider<Gson> gsonProvider) {
    return new ProfileMapperFactory(module, gsonProvider);
  }

  public static MemberJoinMessageMapper provideProfileMapper(MapperModule instance, Gson gson) {
    // Null from the module raises NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper(gson));
  }

  @Override
  public MemberJoinMessageMapper get() {
    return provideProfileMapper(module, gsonProvider.get());
  }
}
