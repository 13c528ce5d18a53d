/*
 * Navigation targets of the main screen; MainPresenter2 calls each of these methods from its load
 * results or tap handlers.
 */
package app.garvavo.main;

import app.dto.DoctorDto;
import app.dto.ListItem;

import app.model.ContactInfo;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Session;

import app.model.media.ConsultationModel;

import app.schedule.DoctorScheduleAppointment;

public interface MainRouter {
    void openDoctor(DoctorDto doctorDto);

    void openProfile();

    void openMap();

    void openAppointmentDetails(DoctorScheduleAppointment doctorScheduleAppointment);

    void openHelp();

    /**
     * The taxonomy argument is null when no loaded taxonomy matches.
     */
    void openSuggestedTaxonomy(ContactInfo contactInfo, GarvavoTaxonomy garvavoTaxonomy);

    void openChat(ConsultationModel doctorAppointment);

    void openLocationDetails(ListItem listItem);

    void openSession(Session session);

    void openTaxonomy(GarvavoTaxonomy garvavoTaxonomy);

    /**
     * Chosen over openTaxonomy when the taxonomy is platform-only.
     */
    void openTaxonomyBooking(GarvavoTaxonomy garvavoTaxonomy);
}
