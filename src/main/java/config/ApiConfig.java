package config;

import androidx.annotation.NonNull;

/**
 * The backend's base URLs and the user agent that the API clients are built with. Every URL comes
 * from the one base URL the network module is given (the clients set their own paths on it).
 */
public final class ApiConfig {

    @NonNull
    private final String baseUrl;

    private ApiConfig(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @NonNull
    public static ApiConfig create(@NonNull String baseUrl) {
        return new ApiConfig(baseUrl);
    }

    @NonNull
    public String getServerUrl() {
        return baseUrl;
    }

    @NonNull
    public String getPlatformApiUrl() {
        return baseUrl;
    }

    @NonNull
    public String getPatientBaseUrl() {
        return baseUrl;
    }

    @NonNull
    public String getScheduleBaseUrl() {
        return baseUrl;
    }

    /**
     * The platform's own HTTP user agent.
     */
    public String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
