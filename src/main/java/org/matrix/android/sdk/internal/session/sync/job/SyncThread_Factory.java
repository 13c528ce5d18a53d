/*
 * Turns six dependency providers into a SyncThread for the injection graph. The constructor, or
 * create(), which only forwards to it, stores the providers. get() then resolves each provider in
 * turn and passes the values to newInstance, which calls the SyncThread constructor. Callers that
 * already hold all six dependencies can call newInstance directly and skip the providers. Every
 * field is final and is assigned once in the constructor, so one factory can serve repeated get()
 * calls.
 */
package org.matrix.android.sdk.internal.session.sync.job;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.internal.network.NetworkConnectivityChecker;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.sync.SyncTask;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;

/**
 * Builds a SyncThread from six providers. This factory keeps no instance, so every get() returns a
 * new SyncThread.
 */
public final class SyncThread_Factory implements Factory<SyncThread> {
  /**
   * Fields are sorted by field name, so their order says nothing about constructor order; only the
   * parameter lists must line up.
   */
  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  private final Provider<SyncTask> syncTaskProvider;

  /**
   * The parameter order follows the SyncThread constructor, not the field order. Every parameter
   * has a distinct type, so a mismatch with that constructor fails to compile.
   */
  public SyncThread_Factory(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    // Each provider is stored unresolved, so building the factory creates none of the
    // dependencies; they are fetched only when get() runs.
    this.syncTaskProvider = syncTaskProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  /**
   * Provider values are read left to right, from syncTask first to matrixConfiguration last,
   * following the argument order of newInstance.
   */
  @Override
  public SyncThread get() {
    // All six providers are asked again on each call. If one throws, no SyncThread is created.
    return newInstance(syncTaskProvider.get(), networkConnectivityCheckerProvider.get(), backgroundDetectionObserverProvider.get(), activeCallHandlerProvider.get(), lightweightSettingsStorageProvider.get(), matrixConfigurationProvider.get());
  }

  /**
   * Static entry point that adds nothing beyond the constructor, so two calls give two independent
   * factories.
   */
  public static SyncThread_Factory create(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SyncThread_Factory(syncTaskProvider, networkConnectivityCheckerProvider, backgroundDetectionObserverProvider, activeCallHandlerProvider, lightweightSettingsStorageProvider, matrixConfigurationProvider);
  }

  /**
   * Constructs directly from dependencies the caller already holds, skipping the providers.
   */
  public static SyncThread newInstance(SyncTask syncTask,
      NetworkConnectivityChecker networkConnectivityChecker,
      BackgroundDetectionObserver backgroundDetectionObserver, ActiveCallHandler activeCallHandler,
      DefaultLightweightSettingsStorage lightweightSettingsStorage,
      MatrixConfiguration matrixConfiguration) {
    // No null checks happen here, so whatever the caller passes reaches the SyncThread constructor
    // unchanged.
    return new SyncThread(syncTask, networkConnectivityChecker, backgroundDetectionObserver, activeCallHandler, lightweightSettingsStorage, matrixConfiguration);
  }
}
