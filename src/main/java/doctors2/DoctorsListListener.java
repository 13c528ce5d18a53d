package doctors2;

import app.dto.DoctorDto;
import app.model.media.ConsultationModel;

/**
 * Clicks in the doctors section of the Garvavo main list.
 */
public interface DoctorsListListener {
    void onDoctorClicked(ConsultationModel consultation);

    void onClinicClicked(DoctorDto doctor);

    void onListScrolled();

    void onSeeAllClicked();
}
