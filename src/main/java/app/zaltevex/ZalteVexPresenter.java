/*
 * Holds the doctor data and a router. When the first view attaches, it pushes the data through the
 * view state, and it forwards both button actions to the router. setDoctorData must run before the
 * first attach, and router must be injected before any action.
 */
package app.zaltevex;

import app.presenter.MapDisposablePresenter;

public class ZalteVexPresenter extends MapDisposablePresenter<ZalteVexView> {

    public DoctorRouter router;
    public ZalteVexData doctorData;

    public void onPrimaryAction() {
        router.performPrimaryAction();
    }

    public void onCloseAction() {
        router.close();
    }

    public void setDoctorData(ZalteVexData doctorData) {
        this.doctorData = doctorData;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sending through the view state records the call, so views that attach later still
        // receive the data.
        getViewState().showDoctorData(doctorData);
    }
}
