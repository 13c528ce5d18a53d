/*
 * Fills the dependency fields of a SendEventWorker that was constructed elsewhere. The injector
 * keeps five providers. injectMembers() resolves each one once and writes the result through the
 * matching static setter. Each setter can also be called alone to set one field from an object
 * already at hand.
 */
package org.matrix.android.sdk.internal.session.room.send;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.internal.crypto.tasks.SendEventTask;
import org.matrix.android.sdk.internal.di.SessionDatabase;

import dagger.MembersInjector;

/**
 * Field injection for a SendEventWorker built elsewhere. All five fields are assigned directly, so
 * none of them can be private.
 */
public final class SendEventWorker_MembersInjector implements MembersInjector<SendEventWorker> {
  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<SendEventTask> sendEventTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<CancelSendTracker> cancelSendTrackerProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SendEventWorker_MembersInjector(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<SendEventWorker> create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SendEventWorker_MembersInjector(localEchoRepositoryProvider, sendEventTaskProvider, cryptoServiceProvider, cancelSendTrackerProvider, realmConfigurationProvider);
  }

  /**
   * Each of the five providers is queried once per call and its result stored on the instance. The
   * worker must not read these fields before this runs.
   */
  @Override
  public void injectMembers(SendEventWorker instance) {
    // Each call sets a separate field, so their order does not change the result. If a provider
    // throws, though, the exception propagates and any field after it in this sequence stays
    // unset.
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
    injectSendEventTask(instance, sendEventTaskProvider.get());
    injectCryptoService(instance, cryptoServiceProvider.get());
    injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
  }

  public static void injectLocalEchoRepository(SendEventWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  public static void injectSendEventTask(SendEventWorker instance,
      SendEventTask sendEventTask) {
    instance.sendEventTask = sendEventTask;
  }

  public static void injectCryptoService(SendEventWorker instance,
      CryptoService cryptoService) {
    instance.cryptoService = cryptoService;
  }

  public static void injectCancelSendTracker(SendEventWorker instance,
      CancelSendTracker cancelSendTracker) {
    // CancelSendTracker_Factory builds a new tracker on every get(). Unless the binding is scoped,
    // the worker's tracker is therefore a different object from the one given to
    // DefaultSendService.
    instance.cancelSendTracker = cancelSendTracker;
  }

  /**
   * The qualifier only records which RealmConfiguration binding is meant. The body itself assigns
   * whatever argument it receives.
   */
  @SessionDatabase
  public static void injectRealmConfiguration(SendEventWorker instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }
}
