/*
 * The factory keeps the module and three providers. Each get() resolves the GarneZoApi, the
 * garnezo mapper and the session mapper, then the static newInstance passes them to
 * NetworkModule2.garneZoRepository and rejects a null result. Nothing is cached here, so every
 * call asks the module again with fresh provider values.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.garvavo.api.TelveLia;

import app.garvavo.mapping.GarvavoGarneZoMapper;

import garvavo.mapping.GarvavoSessionMapper2;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.GarneZoApi;

/**
 * Supplies TelveLia from the module's garnezo repository, which is built from the garnezo
 * API, the garnezo mapper and the session mapper.
 */
public final class GarneZoRepositoryFactory implements Factory<TelveLia> {
    public final NetworkModule2 networkModule;
    public final Provider<GarneZoApi> garneZoApi;
    public final Provider<GarvavoGarneZoMapper> garneZoMapper;
    /**
     * Its type is garvavo.mapping.GarvavoSessionMapper2, the class
     * NetworkModule.provideDocumentStore builds. It is not the app.garvavo.mapping class of the
     * same simple name, which provideRecordRepository passes into GarvavoGarneZoMapper.
     */
    public final Provider<GarvavoSessionMapper2> sessionMapper;

    public GarneZoRepositoryFactory(NetworkModule2 networkModule, Provider<GarneZoApi> garneZoApi, Provider<GarvavoGarneZoMapper> garneZoMapper, Provider<GarvavoSessionMapper2> sessionMapper) {
        this.networkModule = networkModule;
        this.garneZoApi = garneZoApi;
        this.garneZoMapper = garneZoMapper;
        this.sessionMapper = sessionMapper;
    }

    @Override
    public TelveLia get() {
        // Providers run left to right (API, garnezo mapper, session mapper); an exception from any
        // of them stops the rest from running.
        return newInstance(networkModule, garneZoApi.get(), garneZoMapper.get(), sessionMapper.get());
    }

    public static GarneZoRepositoryFactory create(NetworkModule2 networkModule, Provider<GarneZoApi> garneZoApi, Provider<GarvavoGarneZoMapper> garneZoMapper, Provider<GarvavoSessionMapper2> sessionMapper) {
        return new GarneZoRepositoryFactory(networkModule, garneZoApi, garneZoMapper, sessionMapper);
    }

    public static TelveLia newInstance(NetworkModule2 networkModule, GarneZoApi garneZoApi, GarvavoGarneZoMapper garneZoMapper, GarvavoSessionMapper2 sessionMapper) {
        // Keep the argument order of garneZoRepository: API, then garnezo mapper, then session
        // mapper.
        return Preconditions.checkNotNullFromProvides(networkModule.garneZoRepository(garneZoApi, garneZoMapper, sessionMapper));
    }
}
