/*
 * Dagger factory that exposes the PermissionActivity held by CallSessionModule, returning the same
 * object on every get() because getSession reads a final field; a null session makes provide throw
 * NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.mvp.PermissionActivity;

public final class SessionFactory implements Factory<PermissionActivity> {
  public final CallSessionModule module;

  public SessionFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public PermissionActivity get() {
    return provide(module);
  }

  public static SessionFactory create(CallSessionModule module) {
    return new SessionFactory(module);

  }

  public static PermissionActivity provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.getSession());
  }
}
