/*
 * Supplies UserAccountDataSyncHandler instances for Dagger from nine providers captured at
 * construction. Every get() call resolves each provider once, left to right, so each call yields a
 * new handler. newInstance receives the values and calls the handler's constructor in that same
 * order. The factory keeps no other state and caches nothing, so sharing between handlers depends
 * only on what the providers return.
 */
package org.matrix.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.session.SessionListeners;
import org.matrix.android.sdk.internal.session.room.RoomAvatarResolver;
import org.matrix.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class UserAccountDataSyncHandler_Factory implements Factory<UserAccountDataSyncHandler> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * One of two Provider<String> fields; this one feeds the userId argument, which is second in
   * every parameter list.
   */
  private final Provider<String> userIdProvider;

  private final Provider<DirectChatsHelper> directChatsHelperProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<RoomAvatarResolver> roomAvatarResolverProvider;

  private final Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

  /**
   * The other String provider, seventh in every list. Because both have the same type, swapping it
   * with userIdProvider still compiles, but the handler would then receive the session id as its
   * user id and the user id as its session id.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionListeners> sessionListenersProvider;

  public UserAccountDataSyncHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<RoomAvatarResolver> roomAvatarResolverProvider,
      Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionListeners> sessionListenersProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.roomAvatarResolverProvider = roomAvatarResolverProvider;
    this.roomDisplayNameResolverProvider = roomDisplayNameResolverProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionListenersProvider = sessionListenersProvider;
  }

  @Override
  public UserAccountDataSyncHandler get() {
    // Example: with userIdProvider yielding a user id U and sessionIdProvider a session id S, the
    // handler is built as (monarchy, U, helper, task, avatar, name, S, manager, listeners). An
    // exception from any provider stops construction before the later providers are called.
    return newInstance(monarchyProvider.get(), userIdProvider.get(), directChatsHelperProvider.get(), updateUserAccountDataTaskProvider.get(), roomAvatarResolverProvider.get(), roomDisplayNameResolverProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), sessionListenersProvider.get());
  }

  /**
   * Static equivalent of the constructor; here too the two String providers must go in positions
   * two and seven.
   */
  public static UserAccountDataSyncHandler_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<RoomAvatarResolver> roomAvatarResolverProvider,
      Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionListeners> sessionListenersProvider) {
    return new UserAccountDataSyncHandler_Factory(monarchyProvider, userIdProvider, directChatsHelperProvider, updateUserAccountDataTaskProvider, roomAvatarResolverProvider, roomDisplayNameResolverProvider, sessionIdProvider, sessionManagerProvider, sessionListenersProvider);
  }

  /**
   * Builds a handler directly from already-resolved values, for use where the providers are not
   * needed.
   */
  public static UserAccountDataSyncHandler newInstance(Monarchy monarchy,
      String userId, DirectChatsHelper directChatsHelper,
      UpdateUserAccountDataTask updateUserAccountDataTask,
      RoomAvatarResolver roomAvatarResolver, RoomDisplayNameResolver roomDisplayNameResolver,
      String sessionId, SessionManager sessionManager, SessionListeners sessionListeners) {
    return new UserAccountDataSyncHandler(monarchy, userId, directChatsHelper, updateUserAccountDataTask, roomAvatarResolver, roomDisplayNameResolver, sessionId, sessionManager, sessionListeners);
  }
}
