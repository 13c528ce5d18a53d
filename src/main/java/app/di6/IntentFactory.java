package app.di6;

import android.app.PendingIntent;

import app.ui.base2.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.DependencyProvider;
import splash.SplashView;

/**
 * Supplies the SplashView through the static SplashScreenFactory. No module instance is involved,
 * only the activity and PendingIntent providers.
 */
public final class IntentFactory implements Factory<SplashView> {
  public final DependencyProvider<BaseActivity> sessionProvider;

  public final DependencyProvider<PendingIntent> pendingIntentProvider;

  public IntentFactory(DependencyProvider<BaseActivity> sessionProvider,
      DependencyProvider<PendingIntent> pendingIntentProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingIntentProvider = pendingIntentProvider;
  }

  public static IntentFactory create(DependencyProvider<BaseActivity> sessionProvider,
      DependencyProvider<PendingIntent> pendingIntentProvider) {
    return new IntentFactory(sessionProvider, pendingIntentProvider);
  }

  /**
   * Static, so the view can be built directly from an activity and a PendingIntent without a
   * factory instance.
   */
  public static SplashView provide(BaseActivity session, PendingIntent pendingIntent) {
    return Preconditions.e(SplashScreenFactory.createSplashScreen(session, pendingIntent));
  }

  @Override
  public SplashView get() {
    return provide(sessionProvider.get(), pendingIntentProvider.get());
  }
}
