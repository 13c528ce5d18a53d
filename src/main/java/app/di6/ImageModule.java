/*
 * Creates a new PhotoFileStorage over the given Context on each call and returns it as a
 * PrescriptionPhotoStore.
 */
package app.di6;

import android.content.Context;

import app.prescription.PrescriptionPhotoStore;
import photos.PhotoFileStorage;

public class ImageModule {

    public PrescriptionPhotoStore createImageLoader(Context context) {
        return new PhotoFileStorage(context);
    }
}
