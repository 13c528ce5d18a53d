/*
 * Reads the app-update strings from the shared FirebaseRemoteConfig instance, which is taken once
 * in the constructor. Every getter except getStoreAppId goes through getStringOrDefault, which
 * falls back to a built-in value when the remote value is empty. Versions default to 0.0.0, the
 * display mode to content, and titles and bodies to Russian text.
 */
package app.config.impl;

import app.config.RemoteConfigStrings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigStringsImpl implements RemoteConfigStrings {
    public final FirebaseRemoteConfig firebaseConfig;

    public RemoteConfigStringsImpl() {
        this.firebaseConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public String getStoreAppId() {
        // Unlike the other getters, no fallback is applied here, so the value is passed through
        // exactly as Firebase returns it.
        return this.firebaseConfig.getString("update_store_app_id_android");
    }

    @Override
    public String getRecommendedVersion() {
        return getStringOrDefault("update_recommended_version_android", "0.0.0");
    }

    @Override
    public String getDisplayMode() {
        return getStringOrDefault("update_display_mode", "content");
    }

    @Override
    public String getRecommendedTitle() {
        return getStringOrDefault("update_recommended_title", "Доступно обновление");
    }

    @Override
    public String getRecommendedBody() {
        return getStringOrDefault("update_recommended_body",
                "В магазине приложений доступна более новая версия. Рекомендуем обновиться для лучшей работы.");
    }

    @Override
    public String getRequiredVersion() {
        return getStringOrDefault("update_required_version_android", "0.0.0");
    }

    @Override
    public String getRequiredTitle() {
        return getStringOrDefault("update_required_title", "Требуется обновление");
    }

    @Override
    public String getRequiredBody() {
        return getStringOrDefault("update_required_body",
                "Эта версия приложения больше не поддерживается. Пожалуйста, обновите приложение, чтобы продолжить использование.");
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        String value = this.firebaseConfig.getString(key);
        // Only an empty remote value is replaced; a whitespace-only value is returned as is.
        return value.isEmpty() ? defaultValue : value;
    }
}
