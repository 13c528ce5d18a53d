/*
 * Builds RoomMemberEventHandler objects from a single value, the current user's id, which is read
 * from its provider on each get and passed to the constructor through newInstance.
 */
package org.matrix.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMemberEventHandler_Factory implements Factory<RoomMemberEventHandler> {
  private final Provider<String> myUserIdProvider;

  public RoomMemberEventHandler_Factory(Provider<String> myUserIdProvider) {
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public RoomMemberEventHandler get() {
    return newInstance(myUserIdProvider.get());
  }

  public static RoomMemberEventHandler_Factory create(Provider<String> myUserIdProvider) {
    return new RoomMemberEventHandler_Factory(myUserIdProvider);
  }

  /**
   * Lets callers that already hold the id build a handler without a provider.
   */
  public static RoomMemberEventHandler newInstance(String myUserId) {
    return new RoomMemberEventHandler(myUserId);
  }
}
