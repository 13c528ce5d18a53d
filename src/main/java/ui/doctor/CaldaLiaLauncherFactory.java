/*
 * Dagger factory that builds a new CaldaLiaLauncher on each get call from whatever Context the
 * provider returns at that moment. create and provide are static forms of the same steps.
 */
package ui.doctor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaldaLiaLauncherFactory implements Factory<CaldaLiaLauncher> {
  public final Provider<Context> contextProvider;

  public CaldaLiaLauncherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CaldaLiaLauncher get() {
    return provide(contextProvider.get());
  }

  public static CaldaLiaLauncherFactory create(Provider<Context> contextProvider) {
    return new CaldaLiaLauncherFactory(contextProvider);
  }

  public static CaldaLiaLauncher provide(Context context) {
    return new CaldaLiaLauncher(context);
  }
}
