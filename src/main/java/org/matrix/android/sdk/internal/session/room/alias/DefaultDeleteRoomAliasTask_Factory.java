/*
 * Builds DefaultDeleteRoomAliasTask objects from a DirectoryAPI provider and a GlobalErrorReceiver
 * provider. create wires the two providers into a factory. get resolves both providers on each
 * call and passes them to newInstance, which runs the task constructor, so each get returns a new
 * task. Unlike the add-alias factory, it needs no user id or availability checker.
 */
package org.matrix.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultDeleteRoomAliasTask_Factory implements Factory<DefaultDeleteRoomAliasTask> {
  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomAliasTask_Factory(Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteRoomAliasTask_Factory create(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomAliasTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultDeleteRoomAliasTask newInstance(DirectoryAPI directoryAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomAliasTask(directoryAPI, globalErrorReceiver);
  }
}
