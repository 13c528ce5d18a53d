package app.debug.feature;

import app.preferences.SettingsStore;

import tb.b_2;

public final class CheckBoxFeatureInjector implements b_2<CheckBoxFeatureView> {
  /**
   * Assigns featureInfo directly; this must happen before a subclass reads the field.
   */
  public static void injectFeatureInfo(CheckBoxFeatureView view, SettingsStore featureInfo) {
    view.featureInfo = featureInfo;
  }

}
