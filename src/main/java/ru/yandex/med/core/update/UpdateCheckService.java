/*
 * Classifies the running app version against a forced and a recommended threshold into one of
 * three update states.
 */
package ru.yandex.med.core.update;

import androidx.annotation.NonNull;

import app.util2.AppVersion;

public class UpdateCheckService {

    @NonNull
    public UpdateState getUpdateState(@NonNull String currentVersion,
                                      @NonNull String forceVersion,
                                      @NonNull String recommendedVersion) {
        AppVersion currentAppVersion = AppVersion.parse(currentVersion);
        AppVersion forceAppVersion = AppVersion.parse(forceVersion);
        AppVersion recommendedAppVersion = AppVersion.parse(recommendedVersion);
        // Forced is tested first, so a current version below both thresholds yields FORCED_UPDATE,
        // never RECOMMENDED_UPDATE. A threshold whose parsed value is zero skips its test, and
        // UP_TO_DATE follows when neither test fires.
        if (!forceAppVersion.isZero() && currentAppVersion.compareTo(forceAppVersion) < 0) {
            return UpdateState.FORCED_UPDATE;
        }
        if (!recommendedAppVersion.isZero() && currentAppVersion.compareTo(recommendedAppVersion) < 0) {
            return UpdateState.RECOMMENDED_UPDATE;
        }
        return UpdateState.UP_TO_DATE;
    }

    public enum UpdateState {
        UP_TO_DATE, RECOMMENDED_UPDATE, FORCED_UPDATE
    }
}
