/*
 * Dagger members injector that fills the eight public dependency fields of AttachFilePresenter.
 * The constructor keeps one Provider per field. injectMembers calls each provider once per
 * injection and writes the value through the matching static helper, so a provider that builds new
 * objects gives each injected presenter its own instance. The static helpers are plain field
 * assignments with no null check, and each can be called alone to set a single field.
 */
package garvavo.attach;

import javax.inject.Provider;

import error.ErrorConsumerFactory;

import usecase.MuteAction;

import ru.yandex.telemed.core.interactor.CallStatusInteractor;

import dagger.MembersInjector;

import app.call.actions.CallStatusNotifier;

import app.chat.filetransfer.LoadTokenUseCase;
import app.chat.filetransfer.ResolveUrlUseCase;
import app.chat.filetransfer.UploadChunkCheck;

public final class AttachFilePresenterInjector implements MembersInjector<AttachFilePresenter> {
    /**
     * Each Provider feeds the presenter field with the same stem; for example,
     * fileUrlProviderProvider feeds fileUrlProvider.
     */
    private final Provider<CallStatusNotifier> callObserverProvider;
    private final Provider<CallStatusInteractor> interactorProvider;
    private final Provider<ErrorConsumerFactory> analyticsProvider;
    private final Provider<UploadChunkCheck> fileLoaderProvider;
    private final Provider<LoadTokenUseCase> fileUrlProviderProvider;
    private final Provider<ResolveUrlUseCase> uploaderProvider;
    private final Provider<AttachRouter> routerProvider;
    private final Provider<MuteAction> networkStatusProvider;

    /**
     * All eight Provider types differ, so passing them in the wrong order fails to compile rather
     * than wiring the wrong fields.
     */
    public AttachFilePresenterInjector(Provider<CallStatusNotifier> callObserverProvider, Provider<CallStatusInteractor> interactorProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<UploadChunkCheck> fileLoaderProvider, Provider<LoadTokenUseCase> fileUrlProviderProvider, Provider<ResolveUrlUseCase> uploaderProvider, Provider<AttachRouter> routerProvider, Provider<MuteAction> networkStatusProvider) {
        this.callObserverProvider = callObserverProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.fileLoaderProvider = fileLoaderProvider;
        this.fileUrlProviderProvider = fileUrlProviderProvider;
        this.uploaderProvider = uploaderProvider;
        this.routerProvider = routerProvider;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public void injectMembers(AttachFilePresenter instance) {
        // The order of these writes does not change the result, because each helper only assigns
        // one field. Injecting the same presenter twice replaces all eight values.
        injectCallObserver(instance, callObserverProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectFileLoader(instance, fileLoaderProvider.get());
        injectFileUrlProvider(instance, fileUrlProviderProvider.get());
        injectUploader(instance, uploaderProvider.get());
        injectRouter(instance, routerProvider.get());
        injectNetworkStatus(instance, networkStatusProvider.get());
    }


    /**
     * Overwrites any value already in the field, including with null.
     */
    public static void injectCallObserver(AttachFilePresenter instance, CallStatusNotifier callObserver) {
        instance.callObserver = callObserver;
    }

    public static void injectInteractor(AttachFilePresenter instance, CallStatusInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectAnalytics(AttachFilePresenter instance, ErrorConsumerFactory analytics) {
        instance.analytics = analytics;
    }

    public static void injectFileLoader(AttachFilePresenter instance, UploadChunkCheck fileLoader) {
        instance.fileLoader = fileLoader;
    }

    public static void injectFileUrlProvider(AttachFilePresenter instance, LoadTokenUseCase fileUrlProvider) {
        instance.fileUrlProvider = fileUrlProvider;
    }

    public static void injectUploader(AttachFilePresenter instance, ResolveUrlUseCase uploader) {
        instance.uploader = uploader;
    }

    public static void injectRouter(AttachFilePresenter instance, AttachRouter router) {
        instance.router = router;
    }

    public static void injectNetworkStatus(AttachFilePresenter instance, MuteAction networkStatus) {
        instance.networkStatus = networkStatus;
    }
}
