/*
 * Stand-in for the calls SDK's camera manager (com.voximplant.sdk.hardware); the SDK's media engine
 * is not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.hardware;

public interface ICameraManager {

    void setCamera(int cameraId, VideoQuality videoQuality);
}
