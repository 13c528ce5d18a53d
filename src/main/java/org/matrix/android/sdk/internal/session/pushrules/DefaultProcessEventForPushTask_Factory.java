/*
 * Supplies DefaultProcessEventForPushTask objects from four providers: the push rule service, a
 * PushRuleFinder, a user id string and an EventDecryptor. get() resolves all four and passes them
 * to newInstance, which forwards them by position to the task constructor. create() and the
 * constructor just store the providers for later get() calls.
 */
package org.matrix.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.EventDecryptor;

public final class DefaultProcessEventForPushTask_Factory implements Factory<DefaultProcessEventForPushTask> {
  private final Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  private final Provider<PushRuleFinder> pushRuleFinderProvider;

  /**
   * The user id comes from a bare String provider, and this factory passes whatever String it
   * yields straight through without any check.
   */
  private final Provider<String> userIdProvider;

  private final Provider<EventDecryptor> eventDecryptorProvider;

  public DefaultProcessEventForPushTask_Factory(
      Provider<DefaultPushRuleService> defaultPushRuleServiceProvider,
      Provider<PushRuleFinder> pushRuleFinderProvider, Provider<String> userIdProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    this.defaultPushRuleServiceProvider = defaultPushRuleServiceProvider;
    this.pushRuleFinderProvider = pushRuleFinderProvider;
    this.userIdProvider = userIdProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    // Providers are queried in constructor order on every call and nothing is cached here. Each
    // get() builds a new task object, though its dependencies may be shared if their providers
    // return the same instance.
    return newInstance(defaultPushRuleServiceProvider.get(), pushRuleFinderProvider.get(), userIdProvider.get(), eventDecryptorProvider.get());
  }

  public static DefaultProcessEventForPushTask_Factory create(
      Provider<DefaultPushRuleService> defaultPushRuleServiceProvider,
      Provider<PushRuleFinder> pushRuleFinderProvider, Provider<String> userIdProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    return new DefaultProcessEventForPushTask_Factory(defaultPushRuleServiceProvider, pushRuleFinderProvider, userIdProvider, eventDecryptorProvider);
  }

  public static DefaultProcessEventForPushTask newInstance(
      DefaultPushRuleService defaultPushRuleService, PushRuleFinder pushRuleFinder, String userId,
      EventDecryptor eventDecryptor) {
    return new DefaultProcessEventForPushTask(defaultPushRuleService, pushRuleFinder, userId, eventDecryptor);
  }
}
