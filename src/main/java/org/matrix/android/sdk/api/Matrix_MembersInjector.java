/*
 * Fills the eleven service fields of a Matrix object, each from its own javax.inject Provider. A
 * caller obtains the injector through create or the constructor, passing one provider per field in
 * a fixed order, and then calls injectMembers on a Matrix instance. That method calls get() on
 * each provider and passes the result to a matching public static setter, which writes the field
 * directly. The injector keeps only its final provider references and no per-instance state, so
 * one injector can fill many Matrix objects. Each fill calls get() again on every provider.
 */
package org.matrix.android.sdk.api;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.AuthenticationService;
import org.matrix.android.sdk.api.auth.HomeServerHistoryService;
import org.matrix.android.sdk.api.debug.DebugService;
import org.matrix.android.sdk.api.raw.RawService;
import org.matrix.android.sdk.api.securestorage.SecureStorageService;
import org.matrix.android.sdk.api.settings.LightweightSettingsStorage;
import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.network.ApiInterceptor;
import org.matrix.android.sdk.internal.network.UserAgentHolder;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;
import org.matrix.android.sdk.internal.worker.MatrixWorkerFactory;

import dagger.MembersInjector;

/**
 * Assigns each of the eleven service fields on a Matrix instance from its own provider.
 */
public final class Matrix_MembersInjector implements MembersInjector<Matrix> {
    /**
     * Providers are held rather than values, so constructing this injector creates no service;
     * values are fetched only in injectMembers.
     */
    private final Provider<AuthenticationService> authenticationServiceProvider;

    /**
     * Like the authentication provider above, this and each provider field below is final and
     * assigned once in the constructor. It is only read when injectMembers calls get().
     */
    private final Provider<RawService> rawServiceProvider;

    private final Provider<DebugService> debugServiceProvider;

    private final Provider<UserAgentHolder> userAgentHolderProvider;

    private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

    private final Provider<ApiInterceptor> apiInterceptorProvider;

    private final Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider;

    private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

    private final Provider<SecureStorageService> secureStorageServiceProvider;

    /**
     * Constructor, create and injectMembers keep the same parameter order. Every provider has a
     * distinct type, so a swapped argument fails to compile instead of wiring the wrong service.
     */
    public Matrix_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider,
            Provider<RawService> rawServiceProvider, Provider<DebugService> debugServiceProvider,
            Provider<UserAgentHolder> userAgentHolderProvider,
            Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
            Provider<ApiInterceptor> apiInterceptorProvider,
            Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider,
            Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
            Provider<SecureStorageService> secureStorageServiceProvider) {
        // Providers are stored without null checks. A null provider is not noticed here; it
        // surfaces as a NullPointerException when injectMembers reaches its get() call.
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.rawServiceProvider = rawServiceProvider;
        this.debugServiceProvider = debugServiceProvider;
        this.userAgentHolderProvider = userAgentHolderProvider;
        this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
        this.apiInterceptorProvider = apiInterceptorProvider;
        this.matrixWorkerFactoryProvider = matrixWorkerFactoryProvider;
        this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
        this.secureStorageServiceProvider = secureStorageServiceProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor. It returns the
     * interface type MembersInjector.
     */
    public static MembersInjector<Matrix> create(
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<RawService> rawServiceProvider,
            Provider<DebugService> debugServiceProvider,
            Provider<UserAgentHolder> userAgentHolderProvider,
            Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
            Provider<ApiInterceptor> apiInterceptorProvider,
            Provider<MatrixWorkerFactory> matrixWorkerFactoryProvider,
            Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
            Provider<SecureStorageService> secureStorageServiceProvider) {
        // Delegates straight to the constructor, so every call builds a new injector and none is
        // cached or shared.
        return new Matrix_MembersInjector(
                authenticationServiceProvider,
                rawServiceProvider,
                debugServiceProvider,
                userAgentHolderProvider,
                backgroundDetectionObserverProvider,
                sessionManagerProvider,
                homeServerHistoryServiceProvider,
                apiInterceptorProvider,
                matrixWorkerFactoryProvider,
                lightweightSettingsStorageProvider,
                secureStorageServiceProvider);
    }

    /**
     * Calls get() once per provider on every injection, in field declaration order. If any get()
     * throws, the fields before it are already set and the rest keep their previous values. The
     * instance can therefore be left partly injected.
     */
    @Override
    public void injectMembers(Matrix instance) {
        // The call order fixes how much of the instance is filled if a get() fails. For example,
        // if debugServiceProvider.get() throws, authenticationService and rawService are already
        // written, and the remaining nine fields keep whatever values they held before.
        injectAuthenticationService(instance, authenticationServiceProvider.get());
        injectRawService(instance, rawServiceProvider.get());
        injectDebugService(instance, debugServiceProvider.get());
        injectUserAgentHolder(instance, userAgentHolderProvider.get());
        injectBackgroundDetectionObserver(instance, backgroundDetectionObserverProvider.get());
        // Each get() result is passed straight to its setter. Whatever the provider returns,
        // including null, ends up in the field.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectHomeServerHistoryService(instance, homeServerHistoryServiceProvider.get());
        injectApiInterceptor(instance, apiInterceptorProvider.get());
        injectMatrixWorkerFactory(instance, matrixWorkerFactoryProvider.get());
        injectLightweightSettingsStorage(instance, lightweightSettingsStorageProvider.get());
        // This is the last fetch. Only after it returns has every one of the eleven fields been
        // written by this injection.
        injectSecureStorageService(instance, secureStorageServiceProvider.get());
    }

    /**
     * Each static setter assigns one field directly, without a null check, so a null value is
     * stored as given. Being public and static, they let a caller set a single field without
     * running a full injection.
     */
    public static void injectAuthenticationService(Matrix instance,
                                                   AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    /**
     * Like every setter here, this writes the Matrix field with a plain assignment and no
     * reflection. The field must therefore be visible to this package, and Matrix is referenced
     * without an import, so it lives in this same package.
     */
    public static void injectRawService(Matrix instance, RawService rawService) {
        instance.rawService = rawService;
    }

    public static void injectDebugService(Matrix instance, DebugService debugService) {
        instance.debugService = debugService;
    }

    public static void injectUserAgentHolder(Matrix instance, UserAgentHolder userAgentHolder) {
        instance.userAgentHolder = userAgentHolder;
    }

    public static void injectBackgroundDetectionObserver(Matrix instance,
                                                         BackgroundDetectionObserver backgroundDetectionObserver) {
        // Calling the setter again simply overwrites the field. Nothing here detects or rejects a
        // second injection of the same instance.
        instance.backgroundDetectionObserver = backgroundDetectionObserver;
    }

    public static void injectSessionManager(Matrix instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectHomeServerHistoryService(Matrix instance,
                                                      HomeServerHistoryService homeServerHistoryService) {
        instance.homeServerHistoryService = homeServerHistoryService;
    }

    public static void injectApiInterceptor(Matrix instance, ApiInterceptor apiInterceptor) {
        instance.apiInterceptor = apiInterceptor;
    }

    public static void injectMatrixWorkerFactory(Matrix instance,
                                                 MatrixWorkerFactory matrixWorkerFactory) {
        // This setter only stores the factory. Nothing in this class registers it anywhere or
        // calls it.
        instance.matrixWorkerFactory = matrixWorkerFactory;
    }

    public static void injectLightweightSettingsStorage(Matrix instance,
                                                        LightweightSettingsStorage
                                                                lightweightSettingsStorage) {
        // If a lone setter is called on its own, the other ten fields are left exactly as they
        // were. This differs from injectMembers, which rewrites all eleven in order.
        instance.lightweightSettingsStorage = lightweightSettingsStorage;
    }

    public static void injectSecureStorageService(Matrix instance,
                                                  SecureStorageService secureStorageService) {
        // injectMembers calls this setter last, so the secure storage field is the first one left
        // unchanged when any earlier provider throws.
        instance.secureStorageService = secureStorageService;
    }
}
