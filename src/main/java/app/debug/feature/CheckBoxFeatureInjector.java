package app.debug.feature;

import app.preferences.SettingsStore;

import dagger.MembersInjector;

public final class CheckBoxFeatureInjector implements MembersInjector<CheckBoxFeatureView> {
  /**
   * Assigns featureInfo directly; this must happen before a subclass reads the field.
   */
  public static void injectFeatureInfo(CheckBoxFeatureView view, SettingsStore featureInfo) {
    view.featureInfo = featureInfo;
  }

}
