/*
 * Dagger factory that builds a new ChatUserMapper on every get from the current Gson and
 * AddressMapper provider values. create builds the factory, and newInstance builds a mapper
 * directly from the two values.
 */
package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.doctor.mapping.AddressMapper;

public final class ChatUserMapperFactory implements Factory<ChatUserMapper> {

  public final Provider<Gson> gsonProvider;
  public final Provider<AddressMapper> mapperProvider;

  public ChatUserMapperFactory(Provider<Gson> gsonProvider,
      Provider<AddressMapper> mapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatUserMapper get() {
    return newInstance(gsonProvider.get(), mapperProvider.get());
  }

  public static ChatUserMapperFactory create(Provider<Gson> gsonProvider,
      Provider<AddressMapper> mapperProvider) {
    return new ChatUserMapperFactory(gsonProvider, mapperProvider);
  }

  public static ChatUserMapper newInstance(Gson gson, AddressMapper mapper) {
    return new ChatUserMapper(gson, mapper);
  }
}
