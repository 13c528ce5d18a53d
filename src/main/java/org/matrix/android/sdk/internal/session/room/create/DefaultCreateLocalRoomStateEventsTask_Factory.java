/*
 * Builds DefaultCreateLocalRoomStateEventsTask objects from three providers: the current user's
 * id, the user service and a clock. get() resolves all three on each call, so every task gets
 * whatever the providers return at that moment.
 */
package org.matrix.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.user.UserService;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class DefaultCreateLocalRoomStateEventsTask_Factory implements Factory<DefaultCreateLocalRoomStateEventsTask> {
  /**
   * This is the sole String dependency, passed as the myUserId constructor argument ahead of
   * userService and clock.
   */
  private final Provider<String> myUserIdProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Clock> clockProvider;

  public DefaultCreateLocalRoomStateEventsTask_Factory(Provider<String> myUserIdProvider,
      Provider<UserService> userServiceProvider, Provider<Clock> clockProvider) {
    this.myUserIdProvider = myUserIdProvider;
    this.userServiceProvider = userServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultCreateLocalRoomStateEventsTask get() {
    // The resolution order matches the constructor: user id, then user service, then clock.
    return newInstance(myUserIdProvider.get(), userServiceProvider.get(), clockProvider.get());
  }

  public static DefaultCreateLocalRoomStateEventsTask_Factory create(
      Provider<String> myUserIdProvider, Provider<UserService> userServiceProvider,
      Provider<Clock> clockProvider) {
    return new DefaultCreateLocalRoomStateEventsTask_Factory(myUserIdProvider, userServiceProvider, clockProvider);
  }

  public static DefaultCreateLocalRoomStateEventsTask newInstance(String myUserId,
      UserService userService, Clock clock) {
    return new DefaultCreateLocalRoomStateEventsTask(myUserId, userService, clock);
  }
}
