/*
 * Creates DefaultAliasService objects whose user id is given by the caller at creation time, while
 * the two task dependencies come from injected providers. get(userId) resolves both providers on
 * each call and passes them, with the id, to newInstance, which invokes the constructor.
 * DefaultAliasService_Factory_Impl forwards its create(userId) calls to this get.
 */
package org.matrix.android.sdk.internal.session.room.alias;

import javax.inject.Provider;

public final class DefaultAliasService_Factory {
  private final Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider;

  private final Provider<AddRoomAliasTask> addRoomAliasTaskProvider;

  public DefaultAliasService_Factory(Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider,
      Provider<AddRoomAliasTask> addRoomAliasTaskProvider) {
    this.getRoomLocalAliasesTaskProvider = getRoomLocalAliasesTaskProvider;
    this.addRoomAliasTaskProvider = addRoomAliasTaskProvider;
  }

  /**
   * Because the id arrives as a parameter, this class does not implement the no-argument Factory
   * interface.
   */
  public DefaultAliasService get(String userId) {
    return newInstance(userId, getRoomLocalAliasesTaskProvider.get(), addRoomAliasTaskProvider.get());
  }

  public static DefaultAliasService_Factory create(
      Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider,
      Provider<AddRoomAliasTask> addRoomAliasTaskProvider) {
    return new DefaultAliasService_Factory(getRoomLocalAliasesTaskProvider, addRoomAliasTaskProvider);
  }

  public static DefaultAliasService newInstance(String userId,
      GetRoomLocalAliasesTask getRoomLocalAliasesTask, AddRoomAliasTask addRoomAliasTask) {
    return new DefaultAliasService(userId, getRoomLocalAliasesTask, addRoomAliasTask);
  }
}
