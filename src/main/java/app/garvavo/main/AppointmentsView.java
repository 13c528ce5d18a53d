/*
 * Lists the display calls the appointments screen accepts beyond those of BaseView.
 * AppointmentsViewState implements the same interface, turning each call into a stored command
 * that it forwards to attached views and can replay later.
 */
package app.garvavo.main;

import java.util.List;

import app.dto.Category;
import app.dto.DoctorDto;
import app.dto.ListItem;
import app.model.ContactInfo;
import app.model.media.ConsultationModel;
import app.schedule.DoctorScheduleAppointment;
import app.ui.base2.BaseView;
import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import util.pair.LinkTriple;

public interface AppointmentsView extends BaseView {
    void showAppointments(List<DoctorScheduleAppointment> appointments);

    /**
     * position is passed through the view state unchanged and replayed as stored.
     */
    void showSuggestedTaxonomy(ContactInfo contactInfo, int position);

    void showSubjects(List<ListItem> subjects, List<Category> selectedIds, Category categoryId);

    void hideLoading();

    void showLoading();

    void showDisclaimer(String disclaimer);

    void showSubscriptionsConfig(SubscriptionsConfig config);

    void showPlatformDoctors(List<ConsultationModel> doctors);

    void showTaxonomies(List<GarvavoTaxonomy> taxonomies);

    void showFavoriteDoctors(List<DoctorDto> favoriteDoctors);

    void showUpdateCard(LinkTriple card);
}
