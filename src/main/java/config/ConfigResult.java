package config;

import androidx.annotation.Nullable;

/**
 * Outcome of one configuration load. A load that failed still completes with a result, carrying
 * the error, so the caller can show it and go on.
 */
public final class ConfigResult {

    @Nullable
    private final Throwable error;

    private ConfigResult(@Nullable Throwable error) {
        this.error = error;
    }

    public static ConfigResult loaded() {
        return new ConfigResult(null);
    }

    public static ConfigResult failed(Throwable error) {
        return new ConfigResult(error);
    }

    @Nullable
    public Throwable getError() {
        return error;
    }
}
