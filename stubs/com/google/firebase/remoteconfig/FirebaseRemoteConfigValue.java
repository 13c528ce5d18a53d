/*
 * Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): the members the app reads,
 * a value as text and where it came from.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    int getSource();
}
