/*
 * Contract for getting a photo URL, finding, uploading and deleting prescription photos tied to an
 * appointment; getPhotoUrl and uploadPhoto declare IOException, and uploadPhoto reads its photo
 * from the given stream.
 */
package app.prescription;

import java.io.IOException;
import java.io.InputStream;

import app.appointment.model.AppointmentInfo;
import ru.yandex.med.entity.PrescriptionPhoto;

public interface PrescriptionPhotoStore {

    String getPhotoUrl(AppointmentInfo appointmentInfo) throws IOException;

    PrescriptionPhoto findPhoto(AppointmentInfo appointmentInfo, String id);

    void deletePhoto(PrescriptionPhoto prescriptionPhoto);

    PrescriptionPhoto uploadPhoto(AppointmentInfo appointmentInfo, InputStream inputStream) throws IOException;

}
