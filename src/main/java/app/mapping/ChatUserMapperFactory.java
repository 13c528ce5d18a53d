package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.AddressMapper;

/**
 * Each get() builds a new ChatUserMapper from whatever the gson and mapper providers return at
 * that time.
 */
public final class ChatUserMapperFactory implements Factory<ChatUserMapper> {

  public final a_2<Gson> gsonProvider;
  public final a_2<AddressMapper> mapperProvider;

  public ChatUserMapperFactory(a_2<Gson> gsonProvider,
      a_2<AddressMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatUserMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static ChatUserMapperFactory create(a_2<Gson> gsonProvider,
      a_2<AddressMapper> mapperProvider) {
    return new ChatUserMapperFactory(gsonProvider, mapperProvider);
  }

  public static ChatUserMapper newInstance(Gson gson, AddressMapper mapper) {
    return new ChatUserMapper(gson, mapper);
  }
}
