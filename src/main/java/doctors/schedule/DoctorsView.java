/*
 * Screen-specific calls on top of BaseView: the network error dialog and the doctor rows.
 */
package doctors.schedule;

import java.util.List;

import app.ui.base2.BaseView;

public interface DoctorsView extends BaseView {
    void showNetworkError();

    void showDoctorsList(List<PlatformTaxonomyDoctorInfoViewData> slots);
}
