package flags;

/**
 * Holds the feature-flag state of the process. init creates the single instance; the device id
 * that the flags are keyed by arrives later, once analytics reports it.
 */
public final class FeatureFlags {

    private static FeatureFlags instance;

    private volatile String deviceId;

    private FeatureFlags() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
    }

    public static synchronized FeatureFlags getInstance() {
        init();
        return instance;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
