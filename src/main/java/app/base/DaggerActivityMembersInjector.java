/*
 * Injects DaggerActivity members: injectMembers asks the stored provider for a TrackerDispatcher
 * on every call and writes it into the instance's public component field through the static
 * injectComponent. Callers that already hold a value can call injectComponent directly.
 */
package app.base;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.tracking2.TrackerDispatcher;

public final class DaggerActivityMembersInjector implements MembersInjector<DaggerActivity> {
  private final Provider<TrackerDispatcher> componentProvider;

  public DaggerActivityMembersInjector(Provider<TrackerDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<DaggerActivity> create(Provider<TrackerDispatcher> componentProvider) {
    return new DaggerActivityMembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(DaggerActivity instance) {
    injectComponent(instance, componentProvider.get());
  }

  public static void injectComponent(DaggerActivity instance, TrackerDispatcher component) {
    instance.component = component;
  }
}
