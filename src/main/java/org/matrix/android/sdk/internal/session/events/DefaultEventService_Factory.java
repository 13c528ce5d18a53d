/*
 * Builds DefaultEventService objects for Dagger from three injected Providers: a GetEventTask, a
 * CallEventProcessor and a RealmSessionProvider. create() only stores the Providers. Each get()
 * resolves all three and passes them to newInstance, which constructs a new service. newInstance
 * also serves callers that already hold the three values.
 */
package org.matrix.android.sdk.internal.session.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.session.call.CallEventProcessor;
import org.matrix.android.sdk.internal.session.room.timeline.GetEventTask;

public final class DefaultEventService_Factory implements Factory<DefaultEventService> {
  private final Provider<GetEventTask> getEventTaskProvider;

  private final Provider<CallEventProcessor> callEventProcessorProvider;

  /**
   * Despite its name, this field is a Provider of RealmSessionProvider, so get() yields the
   * session provider itself.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  public DefaultEventService_Factory(Provider<GetEventTask> getEventTaskProvider,
      Provider<CallEventProcessor> callEventProcessorProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.getEventTaskProvider = getEventTaskProvider;
    this.callEventProcessorProvider = callEventProcessorProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DefaultEventService get() {
    // Providers are queried in argument order, left to right: GetEventTask first, then
    // CallEventProcessor, then RealmSessionProvider.
    return newInstance(getEventTaskProvider.get(), callEventProcessorProvider.get(), realmSessionProvider.get());
  }

  public static DefaultEventService_Factory create(Provider<GetEventTask> getEventTaskProvider,
      Provider<CallEventProcessor> callEventProcessorProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DefaultEventService_Factory(getEventTaskProvider, callEventProcessorProvider, realmSessionProvider);
  }

  public static DefaultEventService newInstance(GetEventTask getEventTask,
      CallEventProcessor callEventProcessor, RealmSessionProvider realmSessionProvider) {
    return new DefaultEventService(getEventTask, callEventProcessor, realmSessionProvider);
  }
}
