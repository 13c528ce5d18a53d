/*
 * Builds DefaultTagsService objects that need a room id known only at call time, alongside two
 * tasks from the graph. get(roomId) combines the caller's id with one add-tag task and one
 * delete-tag task taken from the providers. It implements no provider-style interface itself;
 * DefaultTagsService_Factory_Impl adapts it to DefaultTagsService.Factory.
 */
package org.matrix.android.sdk.internal.session.room.tags;

import javax.inject.Provider;

public final class DefaultTagsService_Factory {
  private final Provider<AddTagToRoomTask> addTagToRoomTaskProvider;

  private final Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider;

  public DefaultTagsService_Factory(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    this.addTagToRoomTaskProvider = addTagToRoomTaskProvider;
    this.deleteTagFromRoomTaskProvider = deleteTagFromRoomTaskProvider;
  }

  /**
   * The room id passes through unchanged, and each call asks both providers again.
   */
  public DefaultTagsService get(String roomId) {
    return newInstance(roomId, addTagToRoomTaskProvider.get(), deleteTagFromRoomTaskProvider.get());
  }

  public static DefaultTagsService_Factory create(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    return new DefaultTagsService_Factory(addTagToRoomTaskProvider, deleteTagFromRoomTaskProvider);
  }

  public static DefaultTagsService newInstance(String roomId, AddTagToRoomTask addTagToRoomTask,
      DeleteTagFromRoomTask deleteTagFromRoomTask) {
    return new DefaultTagsService(roomId, addTagToRoomTask, deleteTagFromRoomTask);
  }
}
