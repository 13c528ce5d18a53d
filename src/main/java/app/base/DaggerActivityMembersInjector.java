package app.base;

import dagger.MembersInjector;
import app.tracking2.TrackerDispatcher;

public final class DaggerActivityMembersInjector implements MembersInjector<DaggerActivity> {
  /**
   * Writes the field directly, so the field must stay visible to this class.
   */
  public static void injectComponent(DaggerActivity instance, TrackerDispatcher component) {
    instance.component = component;
  }
}
