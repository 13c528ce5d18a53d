/*
 * Stand-in for the AppMetrica analytics SDK's configuration (io.appmetrica.analytics), which is
 * not rebuilt here: it holds the API key and the location-tracking switch.
 */
package io.appmetrica.analytics;

public class AppMetricaConfig {

    public final String apiKey;
    public final boolean locationTracking;

    private AppMetricaConfig(String apiKey, boolean locationTracking) {
        this.apiKey = apiKey;
        this.locationTracking = locationTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private boolean locationTracking = true;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            this.locationTracking = enabled;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(apiKey, locationTracking);
        }
    }
}
