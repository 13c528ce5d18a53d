/*
 * Fills in three fields of an existing MultipleEventSendingDispatcherWorker instead of
 * constructing one. injectMembers reads the work manager provider, the timeline send-event work
 * helper and the local echo repository from their providers, then writes each into the worker
 * through the matching static inject method. The worker must already exist, and these fields stay
 * unset by this class until injectMembers runs.
 */
package org.matrix.android.sdk.internal.session.room.send;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon;

import dagger.MembersInjector;

public final class MultipleEventSendingDispatcherWorker_MembersInjector implements MembersInjector<MultipleEventSendingDispatcherWorker> {
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public MultipleEventSendingDispatcherWorker_MembersInjector(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.timelineSendEventWorkCommonProvider = timelineSendEventWorkCommonProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
  }

  public static MembersInjector<MultipleEventSendingDispatcherWorker> create(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    return new MultipleEventSendingDispatcherWorker_MembersInjector(workManagerProvider, timelineSendEventWorkCommonProvider, localEchoRepositoryProvider);
  }

  /**
   * Each call resolves the three providers anew and assigns the values in a fixed order. Calling
   * it twice on one worker overwrites the fields with whatever the providers return the second
   * time.
   */
  @Override
  public void injectMembers(MultipleEventSendingDispatcherWorker instance) {
    injectWorkManagerProvider(instance, workManagerProvider.get());
    injectTimelineSendEventWorkCommon(instance, timelineSendEventWorkCommonProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
  }

  /**
   * The static setters write straight to the worker's fields, so those fields cannot be private.
   * The setters can also be called with plain values, with no provider involved.
   */
  public static void injectWorkManagerProvider(MultipleEventSendingDispatcherWorker instance,
      WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }

  public static void injectTimelineSendEventWorkCommon(
      MultipleEventSendingDispatcherWorker instance,
      TimelineSendEventWorkCommon timelineSendEventWorkCommon) {
    instance.timelineSendEventWorkCommon = timelineSendEventWorkCommon;
  }

  public static void injectLocalEchoRepository(MultipleEventSendingDispatcherWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }
}
