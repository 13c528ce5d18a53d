/*
 * Builds DefaultContentScannerService from nine injected dependencies. create() only wraps the
 * providers and stores them, and get() resolves them into plain values and passes them to
 * newInstance, which calls the service constructor. The final provider fields are the only state,
 * and no instance is cached here. newInstance can also be called directly by code that already
 * holds the values, skipping the providers entirely.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;
import org.matrix.android.sdk.internal.session.contentscanner.data.ContentScannerStore;
import org.matrix.android.sdk.internal.session.contentscanner.tasks.GetServerPublicKeyTask;
import org.matrix.android.sdk.internal.session.contentscanner.tasks.ScanEncryptedTask;
import org.matrix.android.sdk.internal.session.contentscanner.tasks.ScanMediaTask;
import org.matrix.android.sdk.internal.task.TaskExecutor;
import org.matrix.android.sdk.internal.util.time.Clock;

/**
 * Supplies DefaultContentScannerService with nine dependencies. The constructor, create and
 * newInstance all take them in the same order, and that order must match the service constructor,
 * because the arguments are passed positionally.
 */
public final class DefaultContentScannerService_Factory implements Factory<DefaultContentScannerService> {
    /**
     * Each provider field is stored without being called. Nothing is resolved until get() runs, so
     * creating the factory has no side effects on the dependency graph.
     */
    private final Provider<RetrofitFactory> retrofitFactoryProvider;
    /**
     * This is the one provider that get() never calls directly. It is handed to DoubleCheck.lazy,
     * so the client may never be built if the service never asks for it.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Despite its name, this field holds a Provider of the ContentScannerApiProvider holder, not
     * of the API. The holder the service receives may still return null from getContentScannerApi
     * until setContentScannerApi has run.
     */
    private final Provider<ContentScannerApiProvider> contentScannerApiProvider;
    private final Provider<ContentScannerStore> contentScannerStoreProvider;
    private final Provider<GetServerPublicKeyTask> getServerPublicKeyTaskProvider;
    private final Provider<ScanEncryptedTask> scanEncryptedTaskProvider;
    private final Provider<ScanMediaTask> scanMediaTaskProvider;
    private final Provider<TaskExecutor> taskExecutorProvider;
    private final Provider<Clock> clockProvider;

    /**
     * getServerPublicKeyTask has no Provider suffix in its name, yet it is a Provider like the
     * other eight.
     */
    public DefaultContentScannerService_Factory(
            Provider<RetrofitFactory> retrofitFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ContentScannerApiProvider> contentScannerApiProvider,
            Provider<ContentScannerStore> contentScannerStoreProvider,
            Provider<GetServerPublicKeyTask> getServerPublicKeyTask,
            Provider<ScanEncryptedTask> scanEncryptedTaskProvider,
            Provider<ScanMediaTask> scanMediaTaskProvider,
            Provider<TaskExecutor> taskExecutorProvider,
            Provider<Clock> clockProvider) {
        // The fields are assigned but not checked. A null provider is only noticed later, when
        // get() calls it and throws a NullPointerException.
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contentScannerApiProvider = contentScannerApiProvider;
        this.contentScannerStoreProvider = contentScannerStoreProvider;
        // This is the one assignment where the parameter name lacks the Provider suffix carried by
        // its field. Renaming either side must keep the pair linked.
        this.getServerPublicKeyTaskProvider = getServerPublicKeyTask;
        this.scanEncryptedTaskProvider = scanEncryptedTaskProvider;
        this.scanMediaTaskProvider = scanMediaTaskProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * create is equivalent to the constructor and adds no validation or caching. Each call yields
     * an independent factory over the same providers.
     */
    public static DefaultContentScannerService_Factory create(
            Provider<RetrofitFactory> retrofitFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ContentScannerApiProvider> contentScannerApiProvider,
            Provider<ContentScannerStore> contentScannerStoreProvider,
            Provider<GetServerPublicKeyTask> getServerPublicKeyTask,
            Provider<ScanEncryptedTask> scanEncryptedTaskProvider,
            Provider<ScanMediaTask> scanMediaTaskProvider,
            Provider<TaskExecutor> taskExecutorProvider,
            Provider<Clock> clockProvider) {
        // Since all nine parameter types differ, passing these arguments out of order fails to
        // compile rather than silently swapping dependencies.
        return new DefaultContentScannerService_Factory(
                retrofitFactoryProvider, okHttpClientProvider, contentScannerApiProvider,
                contentScannerStoreProvider, getServerPublicKeyTask, scanEncryptedTaskProvider,
                scanMediaTaskProvider, taskExecutorProvider, clockProvider);
    }

    /**
     * Takes resolved values for every dependency except okHttpClient, which is passed as a Lazy
     * wrapper.
     */
    public static DefaultContentScannerService newInstance(
            RetrofitFactory retrofitFactory,
            Lazy<OkHttpClient> okHttpClient,
            ContentScannerApiProvider contentScannerApiProvider,
            ContentScannerStore contentScannerStore,
            GetServerPublicKeyTask getServerPublicKeyTask,
            ScanEncryptedTask scanEncryptedTask,
            ScanMediaTask scanMediaTask,
            TaskExecutor taskExecutor,
            Clock clock) {
        // newInstance does no wrapping of its own. A direct caller must supply its own Lazy for
        // the client, and that Lazy decides whether the client is built once or on every access.
        return new DefaultContentScannerService(
                retrofitFactory, okHttpClient, contentScannerApiProvider,
                contentScannerStore, getServerPublicKeyTask, scanEncryptedTask,
                scanMediaTask, taskExecutor, clock);
    }

    /**
     * Each call creates a new service and resolves eight providers immediately.
     */
    @Override
    public DefaultContentScannerService get() {
        // DoubleCheck.lazy delays the OkHttpClient provider until the first Lazy.get. After that,
        // this service keeps reusing the same client, while every other dependency is fetched on
        // each get().
        return newInstance(
                this.retrofitFactoryProvider.get(),
                DoubleCheck.lazy(this.okHttpClientProvider),
                this.contentScannerApiProvider.get(),
                this.contentScannerStoreProvider.get(),
                this.getServerPublicKeyTaskProvider.get(),
                this.scanEncryptedTaskProvider.get(),
                this.scanMediaTaskProvider.get(),
                this.taskExecutorProvider.get(),
                this.clockProvider.get());
    }
}
