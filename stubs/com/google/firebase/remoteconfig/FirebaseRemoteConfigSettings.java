/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig): the builder's
 * defaults only, which the app never changes.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
