package app.caldalia;

import app.ui.base2.BaseView;

/**
 * showInfoDialog receives the text from DoctorDto.getDescription() in CaldaLiaPresenter.
 */
public interface CaldaLiaView extends BaseView {
    void showInfoDialog(String query);
}
