/*
 * Loads appointments when the first view attaches and reports loading, the list or the error
 * through the view state. The service call runs on subscribeScheduler and results arrive on
 * observeScheduler. All four fields must be injected before onFirstViewAttach.
 */
package app.appointments;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import app.appointment.model.AppointmentInfo;
import app.ui.base2.SubscriptionPresenter;

import java.util.List;

import garvavo.api.AppointmentsApi;

public class AppointmentsPresenter extends SubscriptionPresenter<AppointmentsView> {

    public AppointmentsApi appointmentService;

    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public AppointmentsRouter router;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadAppointments();
    }

    public final void loadAppointments() {
        // The side-effect callbacks run before the final subscriber. On success, hideLoading
        // precedes showAppointments; on failure, hideLoading precedes the error. showLoading runs
        // as soon as the chain is subscribed.
        subscribe(0,
                appointmentService
                        .getAppointments()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .doOnSubscribe(this::onLoadStarted)
                        .doOnSuccess(this::onAppointmentsLoaded)
                        .doOnError(this::onAppointmentsError)
                        .subscribe(getViewState()::showAppointments, this::onLoadErrorShown)
        );
    }

    public void openAppointment(AppointmentInfo appointment) {
        router.openAppointment(appointment);
    }

    public final void onLoadStarted(Disposable disposable) throws Exception {
        getViewState().showLoading();
    }

    public final void onAppointmentsLoaded(List appointments) throws Exception {
        getViewState().hideLoading();
    }

    public final void onAppointmentsError(Throwable throwable) throws Exception {
        getViewState().hideLoading();
    }

    public final void onLoadErrorShown(Throwable throwable) throws Exception {
        // router::close is passed as the error's callback, so the callback handed to the view
        // calls router.close rather than reloading.
        getViewState().showError(throwable, router::close);
    }

    public void onCloseClicked() {
        router.close();
    }
}
