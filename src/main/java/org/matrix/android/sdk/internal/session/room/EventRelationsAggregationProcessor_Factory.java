/*
 * Builds an EventRelationsAggregationProcessor for Dagger by taking one value from each of nine
 * providers and passing them to the processor's constructor in a fixed order. The injector calls
 * create once with the providers, then calls get whenever it needs a processor. get asks every
 * provider again on each call, so whether parts are shared between processors depends on how those
 * providers are scoped. newInstance is the static path that takes values already in hand and skips
 * the providers.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.aggregation.poll.PollAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.aggregation.utd.EncryptedReferenceAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class EventRelationsAggregationProcessor_Factory implements Factory<EventRelationsAggregationProcessor> {
  /**
   * Supplies the user id. It has the same type, Provider<String>, as sessionIdProvider, so the two
   * are told apart only by their position in the constructor.
   */
  private final Provider<String> userIdProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  /**
   * Supplies the session id. Swapping it with userIdProvider at a call site still compiles, but
   * the processor would then get the two ids the wrong way round.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider;

  private final Provider<PollAggregationProcessor> pollAggregationProcessorProvider;

  private final Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider;

  private final Provider<EventEditValidator> editValidatorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public EventRelationsAggregationProcessor_Factory(Provider<String> userIdProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider,
      Provider<PollAggregationProcessor> pollAggregationProcessorProvider,
      Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider,
      Provider<EventEditValidator> editValidatorProvider, Provider<Clock> clockProvider) {
    // Each assignment pairs a parameter with the field of the same role. The two String providers
    // must not be crossed here.
    this.userIdProvider = userIdProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.liveLocationAggregationProcessorProvider = liveLocationAggregationProcessorProvider;
    this.pollAggregationProcessorProvider = pollAggregationProcessorProvider;
    this.encryptedReferenceAggregationProcessorProvider = encryptedReferenceAggregationProcessorProvider;
    this.editValidatorProvider = editValidatorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EventRelationsAggregationProcessor get() {
    // Calls get on each provider in constructor-parameter order, from user id through clock. If
    // any provider throws, no processor is built, but values already taken from earlier providers
    // stay taken.
    return newInstance(userIdProvider.get(), stateEventDataSourceProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), liveLocationAggregationProcessorProvider.get(), pollAggregationProcessorProvider.get(), encryptedReferenceAggregationProcessorProvider.get(), editValidatorProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. Argument order must match the constructor,
   * and the compiler cannot catch the two String providers being swapped.
   */
  public static EventRelationsAggregationProcessor_Factory create(
      Provider<String> userIdProvider, Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider,
      Provider<PollAggregationProcessor> pollAggregationProcessorProvider,
      Provider<EncryptedReferenceAggregationProcessor> encryptedReferenceAggregationProcessorProvider,
      Provider<EventEditValidator> editValidatorProvider, Provider<Clock> clockProvider) {
    return new EventRelationsAggregationProcessor_Factory(userIdProvider, stateEventDataSourceProvider, sessionIdProvider, sessionManagerProvider, liveLocationAggregationProcessorProvider, pollAggregationProcessorProvider, encryptedReferenceAggregationProcessorProvider, editValidatorProvider, clockProvider);
  }

  /**
   * Hands the nine values straight to the processor's constructor. It checks for null nowhere in
   * this class, and it is the single place where the values reach that constructor, for both get
   * and direct callers.
   */
  public static EventRelationsAggregationProcessor newInstance(String userId,
      StateEventDataSource stateEventDataSource, String sessionId,
      SessionManager sessionManager,
      LiveLocationAggregationProcessor liveLocationAggregationProcessor,
      PollAggregationProcessor pollAggregationProcessor,
      EncryptedReferenceAggregationProcessor encryptedReferenceAggregationProcessor,
      EventEditValidator editValidator, Clock clock) {
    return new EventRelationsAggregationProcessor(userId, stateEventDataSource, sessionId, sessionManager, liveLocationAggregationProcessor, pollAggregationProcessor, encryptedReferenceAggregationProcessor, editValidator, clock);
  }
}
