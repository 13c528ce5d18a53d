/*
 * Stand-in for the calls SDK's entry point (com.melbevex.sdk.Melbevex); the SDK's media engine is
 * not rebuilt here. Its camera manager only keeps the camera and quality last selected.
 */
package com.melbevex.sdk;

import android.content.Context;

import com.melbevex.sdk.hardware.ICameraManager;
import com.melbevex.sdk.hardware.VideoQuality;

public final class Melbevex {

    private static CameraManager cameraManager;

    private Melbevex() {
    }

    public static synchronized ICameraManager getCameraManager(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }

    private static final class CameraManager implements ICameraManager {
        private int cameraId = -1;
        private VideoQuality videoQuality;

        @Override
        public synchronized void setCamera(int cameraId, VideoQuality videoQuality) {
            this.cameraId = cameraId;
            this.videoQuality = videoQuality;
        }
    }
}
