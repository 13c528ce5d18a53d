/*
 * Reports whether the device has any camera, using the package manager from the context held by
 * the GarvavoSdk singleton, and defines a default preview size of 320 by 240.
 */
package media;

import android.content.pm.PackageManager;

import app.sdk.GarvavoSdk;

public class CameraUtils {

    public static final Size DEFAULT_PREVIEW_SIZE = new Size(320, 240);

    public static boolean hasCamera() {
        PackageManager packageManager = GarvavoSdk.getInstance().getContext().getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Immutable width and height pair.
     */
    public static class Size {
        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final int width;
        public final int height;
    }
}
