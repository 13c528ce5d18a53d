package ru.yandex.med.core.update;

import androidx.annotation.NonNull;

import app.config.RemoteConfigStrings;

/**
 * Holds the text of an update prompt. The version and message come from either the required or the
 * recommended pair, depending on state.
 */
public class UpdateInfo {
    public final String url;
    public final String message;
    public final String version;
    public final String displayMode;
    public final UpdateCheckService.UpdateState state;

    public UpdateInfo(@NonNull String version, @NonNull String url, @NonNull String message,
                      @NonNull String displayMode, @NonNull UpdateCheckService.UpdateState state) {
        this.version = version;
        this.url = url;
        this.message = message;
        this.displayMode = displayMode;
        this.state = state;
    }

    @NonNull
    public static UpdateInfo from(@NonNull RemoteConfigStrings strings, @NonNull UpdateCheckService.UpdateState state) {
        String version;
        String message;
        // Every state except FORCED_UPDATE reads the recommended pair, and that includes
        // UP_TO_DATE. The url is the app's store id, which the store listing opens.
        if (state == UpdateCheckService.UpdateState.FORCED_UPDATE) {
            version = strings.getRequiredVersion();
            message = strings.getRequiredBody();
        } else {
            version = strings.getRecommendedVersion();
            message = strings.getRecommendedBody();
        }
        return new UpdateInfo(version, strings.getStoreAppId(), message, strings.getDisplayMode(), state);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    /**
     * Shows inline only for a recommended update whose mode is "content" or "both". Modes match
     * case-sensitively, and a null or unknown mode gives false.
     */
    public boolean isRecommendedContent() {
        return state == UpdateCheckService.UpdateState.RECOMMENDED_UPDATE && ("content".equals(displayMode)
                || "both".equals(displayMode));
    }

    /**
     * A forced update always needs the overlay, whatever the display mode. A recommended update
     * needs it only for "overlay" or "both".
     */
    public boolean isOverlayRequired() {
        if (state == UpdateCheckService.UpdateState.FORCED_UPDATE) {
            return true;
        }
        return state == UpdateCheckService.UpdateState.RECOMMENDED_UPDATE && ("overlay".equals(displayMode)
                || "both".equals(displayMode));
    }
}
