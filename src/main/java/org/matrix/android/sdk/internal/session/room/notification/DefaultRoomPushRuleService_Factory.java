/*
 * Holds the injectable dependencies of DefaultRoomPushRuleService and combines them with a room id
 * given by the caller: get(roomId) resolves the notification-state task and Monarchy providers and
 * builds a new service for that room. It does not implement Factory, because the room id can only
 * be supplied at call time; DefaultRoomPushRuleService_Factory_Impl wraps it for callers.
 */
package org.matrix.android.sdk.internal.session.room.notification;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class DefaultRoomPushRuleService_Factory {
  private final Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultRoomPushRuleService_Factory(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    this.setRoomNotificationStateTaskProvider = setRoomNotificationStateTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  /**
   * Each call builds a separate service, even when the same room id is passed again.
   */
  public DefaultRoomPushRuleService get(String roomId) {
    return newInstance(roomId, setRoomNotificationStateTaskProvider.get(), monarchyProvider.get());
  }

  public static DefaultRoomPushRuleService_Factory create(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultRoomPushRuleService_Factory(setRoomNotificationStateTaskProvider, monarchyProvider);
  }

  public static DefaultRoomPushRuleService newInstance(String roomId,
      SetRoomNotificationStateTask setRoomNotificationStateTask, Monarchy monarchy) {
    return new DefaultRoomPushRuleService(roomId, setRoomNotificationStateTask, monarchy);
  }
}
