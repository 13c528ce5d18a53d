/*
 * On each get() the GarneZoApi and FeedbackMapper providers are resolved and handed, with the
 * module, to the static newInstance. That method calls NetworkModule2.garneZoDetailRepository and
 * turns a null result into a NullPointerException.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.garvavo.api.FeedbackSender;

import javax.inject.Provider;

import network.mapper.FeedbackMapper;

import ru.yandex.med.network.implementation.api.GarneZoApi;

/**
 * Supplies FeedbackSender from the module's garnezo detail repository, which is built from the
 * garnezo API and the feedback mapper.
 */
public final class GarneZoDetailsRepositoryFactory implements Factory<FeedbackSender> {
    public final NetworkModule2 networkModule;
    public final Provider<GarneZoApi> garneZoApi;
    public final Provider<FeedbackMapper> feedbackMapper;

    public GarneZoDetailsRepositoryFactory(NetworkModule2 networkModule, Provider<GarneZoApi> garneZoApi, Provider<FeedbackMapper> feedbackMapper) {
        this.networkModule = networkModule;
        this.garneZoApi = garneZoApi;
        this.feedbackMapper = feedbackMapper;
    }

    @Override
    public FeedbackSender get() {
        // Arguments are evaluated left to right, so the API provider runs before the mapper
        // provider; if either throws, the module is never called.
        return newInstance(networkModule, garneZoApi.get(), feedbackMapper.get());
    }

    public static GarneZoDetailsRepositoryFactory create(NetworkModule2 networkModule, Provider<GarneZoApi> garneZoApi, Provider<FeedbackMapper> feedbackMapper) {
        return new GarneZoDetailsRepositoryFactory(networkModule, garneZoApi, feedbackMapper);
    }

    /**
     * Takes values that are already resolved, so it can be called without building the factory.
     */
    public static FeedbackSender newInstance(NetworkModule2 networkModule, GarneZoApi garneZoApi, FeedbackMapper feedbackMapper) {
        return Preconditions.checkNotNullFromProvides(networkModule.garneZoDetailRepository(garneZoApi, feedbackMapper));
    }
}
