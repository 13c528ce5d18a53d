/*
 * Moxy view contract the taxonomy presenter drives, pushing the service list and the two
 * availability dialogs through these calls.
 */
package app.taxonomy.ui;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

public interface TaxonomyView extends moxy.MvpView {
    void showUnavailableDialog(GarvavoScheduleAvailability availability);
    void showRedirectDialog(GarvavoScheduleAvailability availability);

    void showServices(List<GarvavoServiceViewData> data);
}
