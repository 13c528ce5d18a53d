/*
 * Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): the stand-in has none,
 * so only the members the app reads are declared.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    int getSource();
}
