/*
 * Fills the pushProcessor and tokenRegistrar fields of a MedicinePushMessagingService by direct
 * assignment. injectMembers asks each provider once and sets the push processor first, then the
 * token registrar. The service's code that reads these fields must run only after injectMembers,
 * or the fields are still null.
 */
package ru.yandex.med.implementation.push;

import app.push.InstanceIdPresenter;
import app.push.PushMessagingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicinePushMessagingServiceMembersInjector implements MembersInjector<MedicinePushMessagingService> {
  private final Provider<PushMessagingPresenter> pushProcessorProvider;

  private final Provider<InstanceIdPresenter> tokenRegistrarProvider;

  public MedicinePushMessagingServiceMembersInjector(Provider<PushMessagingPresenter> pushProcessorProvider,
      Provider<InstanceIdPresenter> tokenRegistrarProvider) {
    this.pushProcessorProvider = pushProcessorProvider;
    this.tokenRegistrarProvider = tokenRegistrarProvider;
  }

  public static MembersInjector<MedicinePushMessagingService> create(
      Provider<PushMessagingPresenter> pushProcessorProvider,
      Provider<InstanceIdPresenter> tokenRegistrarProvider) {
    return new MedicinePushMessagingServiceMembersInjector(pushProcessorProvider, tokenRegistrarProvider);
  }

  @Override
  public void injectMembers(MedicinePushMessagingService instance) {
    injectPushProcessor(instance, pushProcessorProvider.get());
    injectTokenRegistrar(instance, tokenRegistrarProvider.get());
  }

  /**
   * The static setters let a caller set one field to a ready value without going through the
   * providers; injectMembers uses them as well.
   */
  public static void injectPushProcessor(MedicinePushMessagingService instance, PushMessagingPresenter pushProcessor) {
    instance.pushProcessor = pushProcessor;
  }

  public static void injectTokenRegistrar(MedicinePushMessagingService instance, InstanceIdPresenter tokenRegistrar) {
    instance.tokenRegistrar = tokenRegistrar;
  }
}
