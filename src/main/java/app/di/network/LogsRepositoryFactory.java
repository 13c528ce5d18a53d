/*
 * Dagger factory for FileUploader2, obtained from NetworkModule2.logsRepository with a LogsApi and
 * a RequestBodyFactory. Both dependencies come from providers that are resolved inside get(), so
 * the factory can be created before either binding is ready.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.garvavo.api.FileUploader2;

import javax.inject.Provider;

import network.mapper.RequestBodyFactory;

import ru.yandex.med.network.implementation.api.LogsApi;

public final class LogsRepositoryFactory implements Factory<FileUploader2> {
    public final NetworkModule2 networkModule;
    public final Provider<LogsApi> logsApi;
    public final Provider<RequestBodyFactory> requestBodyFactory;

    public LogsRepositoryFactory(NetworkModule2 networkModule, Provider<LogsApi> logsApi, Provider<RequestBodyFactory> requestBodyFactory) {
        this.networkModule = networkModule;
        this.logsApi = logsApi;
        this.requestBodyFactory = requestBodyFactory;
    }

    @Override
    public FileUploader2 get() {
        // The LogsApi provider runs before the RequestBodyFactory provider, following Java's
        // left-to-right argument evaluation.
        return newInstance(networkModule, logsApi.get(), requestBodyFactory.get());
    }

    public static LogsRepositoryFactory create(NetworkModule2 networkModule, Provider<LogsApi> logsApi, Provider<RequestBodyFactory> requestBodyFactory) {
        return new LogsRepositoryFactory(networkModule, logsApi, requestBodyFactory);
    }

    public static FileUploader2 newInstance(NetworkModule2 networkModule, LogsApi logsApi, RequestBodyFactory requestBodyFactory) {
        // A null repository becomes a NullPointerException here rather than a null binding.
        return Preconditions.checkNotNullFromProvides(networkModule.logsRepository(logsApi, requestBodyFactory));
    }
}
