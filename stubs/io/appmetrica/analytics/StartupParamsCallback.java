/*
 * Stand-in for the AppMetrica analytics SDK's startup-parameters callback
 * (io.appmetrica.analytics), which is not rebuilt here.
 */
package io.appmetrica.analytics;

public interface StartupParamsCallback {

    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    class Result {
        public final String deviceId;

        public Result(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    class Reason {
        public static final Reason NETWORK = new Reason("NETWORK");

        public final String value;

        public Reason(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
