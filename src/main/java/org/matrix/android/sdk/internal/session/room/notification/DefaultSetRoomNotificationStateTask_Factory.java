/*
 * Builds DefaultSetRoomNotificationStateTask objects for dependency injection from three
 * providers: Monarchy and the tasks that remove and add push rules. get() resolves all three on
 * each call and passes them to newInstance, which calls the task constructor in the same order.
 * The static create method builds the factory itself.
 */
package org.matrix.android.sdk.internal.session.room.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.RemovePushRuleTask;

import monarchy.Monarchy;

public final class DefaultSetRoomNotificationStateTask_Factory implements Factory<DefaultSetRoomNotificationStateTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  private final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  public DefaultSetRoomNotificationStateTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
  }

  @Override
  public DefaultSetRoomNotificationStateTask get() {
    // A new task is built on each call from whatever the providers return at that moment; the
    // factory keeps no instance.
    return newInstance(monarchyProvider.get(), removePushRuleTaskProvider.get(), addPushRuleTaskProvider.get());
  }

  public static DefaultSetRoomNotificationStateTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    return new DefaultSetRoomNotificationStateTask_Factory(monarchyProvider, removePushRuleTaskProvider, addPushRuleTaskProvider);
  }

  /**
   * The parameters follow the field order (Monarchy, remove task, add task), which the task
   * constructor must match because the values are passed by position.
   */
  public static DefaultSetRoomNotificationStateTask newInstance(Monarchy monarchy,
      RemovePushRuleTask removePushRuleTask, AddPushRuleTask addPushRuleTask) {
    return new DefaultSetRoomNotificationStateTask(monarchy, removePushRuleTask, addPushRuleTask);
  }
}
