package app.zaltevex;

import garvavo.view.BaseView;

/**
 * showError comes from BaseView; the view state relays both methods.
 */
public interface ZalteVexView extends BaseView {
    /**
     * Show current doctor data in UI
     * @param doctorData doctor data
     */
    void showDoctorData(ZalteVexData doctorData);
}
