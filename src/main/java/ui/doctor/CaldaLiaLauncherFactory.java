package ui.doctor;

import android.content.Context;

import dagger.internal.Factory;

import lc.a_2;

public final class CaldaLiaLauncherFactory implements Factory<CaldaLiaLauncher> {
  public final a_2<Context> contextProvider;

  public CaldaLiaLauncherFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CaldaLiaLauncher get() {
    return provide(contextProvider.get());
  }

  public static CaldaLiaLauncherFactory create(a_2<Context> contextProvider) {
    return new CaldaLiaLauncherFactory(contextProvider);
  }

  public static CaldaLiaLauncher provide(Context context) {
    return new CaldaLiaLauncher(context);
  }
}
