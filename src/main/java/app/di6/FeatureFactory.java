/*
 * Factory that supplies an AccountNavigator from the one app.di6 AppComponent it holds.
 */
package app.di6;

import settings.account.AccountNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFactory implements Factory<AccountNavigator> {
  public final AppComponent component;

  public FeatureFactory(AppComponent component) {
    this.component = component;
  }

  public static FeatureFactory create(AppComponent component) {
      return new FeatureFactory(component);
  }

  public static AccountNavigator provideFeature(AppComponent component) {
    // createAccountNavigator builds a new SettingsMenuRouter on each call, so each get() returns a
    // separate navigator for the same activity.
    return Preconditions.checkNotNullFromProvides(component.createAccountNavigator());
  }

  @Override
  public AccountNavigator get() {
    return provideFeature(component);
  }
}
