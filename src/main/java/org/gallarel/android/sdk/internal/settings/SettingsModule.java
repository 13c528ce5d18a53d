package org.gallarel.android.sdk.internal.settings;

import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

public abstract class SettingsModule {
  /**
   * Maps LightweightSettingsStorage requests to DefaultLightweightSettingsStorage. The method has
   * no body.
   */
  public abstract LightweightSettingsStorage bindLightweightSettingsStorage(
      DefaultLightweightSettingsStorage storage);
}
