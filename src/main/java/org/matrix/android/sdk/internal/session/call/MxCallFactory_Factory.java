/*
 * Builds MxCallFactory instances for Dagger from seven providers: device id, local echo event
 * factory, event sender processor, MatrixConfiguration, profile-info task, user id and Clock.
 * get() resolves every provider and passes the values to newInstance in constructor order.
 * newInstance is the only call to the MxCallFactory constructor. create() just stores the
 * providers, so nothing is built until get().
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.internal.session.profile.GetProfileInfoTask;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class MxCallFactory_Factory implements Factory<MxCallFactory> {
  /**
   * Both deviceIdProvider and userIdProvider supply a String, so their binding rests on qualifiers
   * outside this class, not on type.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  /**
   * Same type as deviceIdProvider, so the two must not be swapped in the constructor or in
   * create().
   */
  private final Provider<String> userIdProvider;

  private final Provider<Clock> clockProvider;

  public MxCallFactory_Factory(Provider<String> deviceIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MxCallFactory get() {
    // The argument order must match newInstance exactly. deviceId comes first and userId sixth,
    // and since both are Strings, swapping them would still compile but would give the call
    // factory the wrong ids.
    return newInstance(deviceIdProvider.get(), localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get(), matrixConfigurationProvider.get(), getProfileInfoTaskProvider.get(), userIdProvider.get(), clockProvider.get());
  }

  public static MxCallFactory_Factory create(Provider<String> deviceIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    return new MxCallFactory_Factory(deviceIdProvider, localEchoEventFactoryProvider, eventSenderProcessorProvider, matrixConfigurationProvider, getProfileInfoTaskProvider, userIdProvider, clockProvider);
  }

  public static MxCallFactory newInstance(String deviceId,
      LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor,
      MatrixConfiguration matrixConfiguration, GetProfileInfoTask getProfileInfoTask, String userId,
      Clock clock) {
    // Values go to the MxCallFactory constructor in the same order; the two String parameters rely
    // on position alone.
    return new MxCallFactory(deviceId, localEchoEventFactory, eventSenderProcessor, matrixConfiguration, getProfileInfoTask, userId, clock);
  }
}
