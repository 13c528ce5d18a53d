/*
 * Stores prescription photos as files in a per-appointment folder inside the app's external cache
 * directory. getPhotoUrl makes the folders and an empty timestamped file and returns its path.
 * uploadPhoto fills that file from a stream, while findPhoto only wraps a given path. Both give
 * the photo an order one past the appointment's current highest.
 */
package photos;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.appointment.model.AppointmentInfo;
import common.util.CollectionUtils;
import app.prescription.PrescriptionPhotoStore;
import ru.yandex.med.entity.PrescriptionPhoto;
import app.util2.AppUtils;

public class PhotoFileStorage implements PrescriptionPhotoStore {

  /**
   * Locale.US keeps the digits and separators in file names the same whatever the device language.
   */
  private static final SimpleDateFormat TIME_FORMAT =
      new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);

  private final Context context;

  public PhotoFileStorage(Context context) {
    this.context = context;
  }

  @Override
  public String getPhotoUrl(AppointmentInfo appointmentInfo) throws IOException {
    // Names carry the date and the time to the second, for example 2020-03-01_14-05-09.png. Two calls within the
    // same second for one appointment therefore yield the same path.
    String fileName = TIME_FORMAT.format(new Date()) + ".png";

    File prescriptionPhotosDirectory =
        new File(context.getExternalCacheDir(), ".prescription_photos");
    // mkdir creates one level only, so the photos folder must exist before the appointment folder
    // below it is made.
    if (!prescriptionPhotosDirectory.exists()) {
      prescriptionPhotosDirectory.mkdir();
    }
    File appointmentDirectory = new File(prescriptionPhotosDirectory, appointmentInfo.getId());
    if (!appointmentDirectory.exists()) {
      appointmentDirectory.mkdir();
    }
    // When external storage is not mounted, an IOException is thrown and no path is returned.
    if (!isStorageMounted()) {
      throw new IOException("no sd card");
    }

    File photoFile = new File(appointmentDirectory, fileName);
    photoFile.createNewFile();
    return photoFile.getAbsolutePath();
  }

  @Override
  public void deletePhoto(PrescriptionPhoto prescriptionPhoto) {
    prescriptionPhoto.getPath();
    if (isStorageMounted()) {
      new File(prescriptionPhoto.getPath()).delete();
    }
  }

  @Override
  public PrescriptionPhoto findPhoto(AppointmentInfo appointmentInfo, String url) {
    int order = nextPhotoOrder(appointmentInfo);
    PrescriptionPhoto photo = new PrescriptionPhoto();
    photo.setPath(url);
    photo.setOrder(order);
    return photo;
  }

  @Override
  public PrescriptionPhoto uploadPhoto(
      AppointmentInfo appointmentInfo, InputStream inputStream) throws IOException {

    String path = getPhotoUrl(appointmentInfo);
    AppUtils.copyStreamToFile(inputStream, path);

    PrescriptionPhoto prescriptionPhoto = new PrescriptionPhoto();
    // The order comes from the appointment's current photos, so this new photo is not counted
    // until the caller adds it there.
    prescriptionPhoto.setOrder(nextPhotoOrder(appointmentInfo));
    prescriptionPhoto.setPath(path);

    return prescriptionPhoto;
  }

  // One past the highest order among the existing photos, 0 when there are none
  private int nextPhotoOrder(AppointmentInfo dto) {
    // Starting below every valid order lets an empty list yield 0; with orders 0 and 2 the loop
    // ends at 2 and 3 is returned, so gaps are never refilled.
    int maxOrder = -1;
    if (!CollectionUtils.isNullOrEmpty(dto.getPrescriptionPhotos())) {
      for (PrescriptionPhoto photo : dto.getPrescriptionPhotos()) {
        if (maxOrder < photo.getOrder()) {
          maxOrder = photo.getOrder();
        }
      }
    }
    return maxOrder + 1;
  }

  private static boolean isStorageMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }
}
