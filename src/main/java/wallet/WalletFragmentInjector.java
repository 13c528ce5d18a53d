/*
 * Dagger members injector for WalletFragment. Each injectMembers call asks the provider for a
 * settings store and hands it to CheckBoxFeatureInjector. Injection must therefore happen before
 * isChecked or applyChecked run, since both read featureInfo.
 */
package wallet;

import app.debug.feature.CheckBoxFeatureInjector;
import app.preferences.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the settings store whose flag store holds the switch (CheckBoxFeatureView.featureInfo).
 */
public final class WalletFragmentInjector implements MembersInjector<WalletFragment> {
  private final Provider<SettingsStore> featureInfoProvider;

  public WalletFragmentInjector(Provider<SettingsStore> featureInfoProvider) {
    this.featureInfoProvider = featureInfoProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<SettingsStore> featureInfoProvider) {
    return new WalletFragmentInjector(featureInfoProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The provider is asked on every injection, not once when the injector is built.
    injectFeatureInfo(instance, featureInfoProvider.get());
  }

  public static void injectFeatureInfo(WalletFragment instance, SettingsStore featureInfo) {
    CheckBoxFeatureInjector.injectFeatureInfo(instance, featureInfo);
  }
}
