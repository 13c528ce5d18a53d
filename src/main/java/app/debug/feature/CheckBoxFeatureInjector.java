/*
 * Dagger members injector that fills a CheckBoxFeatureView's featureInfo field from a
 * SettingsStore provider, either through injectMembers or by calling the static injectFeatureInfo
 * directly with a store already in hand.
 */
package app.debug.feature;

import app.preferences.SettingsStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckBoxFeatureInjector implements MembersInjector<CheckBoxFeatureView> {
  private final Provider<SettingsStore> featureInfoProvider;

  public CheckBoxFeatureInjector(Provider<SettingsStore> featureInfoProvider) {
    this.featureInfoProvider = featureInfoProvider;
  }

  public static MembersInjector<CheckBoxFeatureView> create(Provider<SettingsStore> featureInfoProvider) {
    return new CheckBoxFeatureInjector(featureInfoProvider);
  }

  @Override
  public void injectMembers(CheckBoxFeatureView instance) {
    // Calls get on the provider once for each injected view, so whether views share one store is
    // decided by the provider.
    injectFeatureInfo(instance, featureInfoProvider.get());
  }

  public static void injectFeatureInfo(CheckBoxFeatureView view, SettingsStore featureInfo) {
    view.featureInfo = featureInfo;
  }

}
