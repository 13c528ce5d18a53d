/*
 * Holds only the static provideImageLoader, which asks ImageModule for a photo store and throws
 * NullPointerException if the result is null.
 */
package app.di6;

import android.content.Context;

import app.prescription.PrescriptionPhotoStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageProviderFactory implements Factory<PrescriptionPhotoStore> {
  public static PrescriptionPhotoStore provideImageLoader(ImageModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createImageLoader(context));
  }
}
