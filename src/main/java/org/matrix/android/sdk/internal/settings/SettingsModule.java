/*
 * Declares an abstract method mapping DefaultLightweightSettingsStorage onto the
 * LightweightSettingsStorage interface type.
 */
package org.matrix.android.sdk.internal.settings;

import org.matrix.android.sdk.api.settings.LightweightSettingsStorage;

public abstract class SettingsModule {
  public abstract LightweightSettingsStorage bindLightweightSettingsStorage(
      DefaultLightweightSettingsStorage storage);
}
