/*
 * Dagger factory for SplashView. get() resolves a BaseActivity and then a PendingIntent and hands
 * both to the static SplashScreenFactory.createSplashScreen. There is no module field, and nothing
 * is cached.
 */
package app.di6;

import android.app.PendingIntent;

import app.ui.base2.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.SplashView;

public final class IntentFactory implements Factory<SplashView> {
  public final Provider<BaseActivity> sessionProvider;

  public final Provider<PendingIntent> pendingIntentProvider;

  public IntentFactory(Provider<BaseActivity> sessionProvider,
      Provider<PendingIntent> pendingIntentProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingIntentProvider = pendingIntentProvider;
  }

  public static IntentFactory create(Provider<BaseActivity> sessionProvider,
      Provider<PendingIntent> pendingIntentProvider) {
    return new IntentFactory(sessionProvider, pendingIntentProvider);
  }

  /**
   * A null SplashView from createSplashScreen is rejected with a NullPointerException by the
   * Dagger check.
   */
  public static SplashView provide(BaseActivity session, PendingIntent pendingIntent) {
    return Preconditions.checkNotNullFromProvides(SplashScreenFactory.createSplashScreen(session, pendingIntent));
  }

  @Override
  public SplashView get() {
    return provide(sessionProvider.get(), pendingIntentProvider.get());
  }
}
