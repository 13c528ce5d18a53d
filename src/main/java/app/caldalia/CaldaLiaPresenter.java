/*
 * Fetches doctor data for query when the first view attaches and shows the description in an info
 * dialog; a load error closes the screen through the router. setQuery must run before the first
 * view attaches, because loadInfo passes query to observeDoctors at that point.
 */
package app.caldalia;

import io.reactivex.Scheduler;

import app.ui.base2.SubscriptionPresenter;

import app.dto.DoctorDto;

import garvavo.api.GarvavoApi2;

public class CaldaLiaPresenter extends SubscriptionPresenter<CaldaLiaView> {

    public CaldaLiaRouter router;
    public GarvavoApi2 appointmentService;
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;

    public String query;

    public final void onInfoReceived(DoctorDto doctor) throws Exception {
        // The dialog shows the doctor's description, passed in the parameter named query.
        getViewState().showInfoDialog(doctor.getDescription());
    }

    public final void onInfoError(Throwable throwable) throws Exception {
        // No error reaches the view; a failure only calls router.close().
        router.close();
    }

    public final void loadInfo() {
        subscribe(0, appointmentService
                .observeDoctors(query)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::onInfoReceived,
                        this::onInfoError));
    }

    @Override
    public void onFirstViewAttach() {
        loadInfo();
    }

    public void onCloseClicked() {
        router.close();
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
