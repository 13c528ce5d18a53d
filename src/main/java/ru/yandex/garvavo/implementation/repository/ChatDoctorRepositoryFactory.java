/*
 * Dagger factory that builds a new ChatDoctorRepository on every get call, taking the API, mapper
 * and store from their providers at that moment.
 */
package ru.yandex.garvavo.implementation.repository;

import dagger.internal.Factory;

import app.chat.mapper.DoctorInfoMapper;

import javax.inject.Provider;

import garvavo.repository.EntityStore;
import garvavo.repository.GarvavoApi2;

public final class ChatDoctorRepositoryFactory implements Factory<ChatDoctorRepository> {
  public final Provider<GarvavoApi2> api;

  public final Provider<DoctorInfoMapper> doctorMapperProvider;

  public final Provider<EntityStore> cacheProvider;

  public ChatDoctorRepositoryFactory(Provider<GarvavoApi2> api,
      Provider<DoctorInfoMapper> doctorMapperProvider, Provider<EntityStore> cacheProvider) {
    this.api = api;
    this.doctorMapperProvider = doctorMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChatDoctorRepository get() {
    // Each call makes a separate repository. Whether those repositories share one EntityStore, and
    // so share cached addresses, depends on what cacheProvider returns.
    return newInstance(api.get(), doctorMapperProvider.get(), cacheProvider.get());
  }

  public static ChatDoctorRepositoryFactory create(Provider<GarvavoApi2> api,
      Provider<DoctorInfoMapper> doctorMapperProvider, Provider<EntityStore> cacheProvider) {
    return new ChatDoctorRepositoryFactory(api, doctorMapperProvider, cacheProvider);
  }

  /**
   * Builds a repository straight from dependencies already in hand, without going through the
   * providers.
   */
  public static ChatDoctorRepository newInstance(GarvavoApi2 api, DoctorInfoMapper doctorMapper,
      EntityStore cache) {
    return new ChatDoctorRepository(api, doctorMapper, cache);
  }
}
