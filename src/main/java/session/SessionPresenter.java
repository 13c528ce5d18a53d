/*
 * Drives the session screen. On first attach it reads the doctor and taxonomy from the session,
 * then either shows the doctor's avatar or routes straight to the session. startCall runs the
 * favourite-doctor command. On success it closes the view and opens the session; on failure it
 * shows an unknown-error dialog. Every exit path ends in sessionRouter.openSession with the same
 * session, and analytics events go out through eventBus.
 */
package session;

import io.reactivex.Scheduler;

import app.chat.MessageProcessor;
import app.doctor3.FavoriteDoctorCommand;
import app.presenter.MapDisposablePresenter;
import app.garvavo.analytics.AddFavDoctorScreenEnterEvent;
import app.garvavo.analytics.CancelAddFavDoctorEvent;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;

public class SessionPresenter extends MapDisposablePresenter<SessionView> {
    public FavoriteDoctorCommand callService;

    public Scheduler mainScheduler;

    public Scheduler ioScheduler;

    public SessionRouter sessionRouter;

    public MessageProcessor eventBus;

    /**
     * Set by the fragment through setSession, and it must be in place before onFirstViewAttach, or
     * initDoctor fails on it.
     */
    public Session session;
    public Doctor doctor;
    public String taxonomyId;

    public void startCall() {
        if (doctor != null) {
            getViewState().showProgress(true);
            // Key 1 names this subscription in the base presenter. The command receives the
            // doctor's id and the taxonomy id that initDoctor read.
            subscribe(1, callService.execute(doctor.getGarvavoId(), taxonomyId)
                    .subscribe(() -> onCallSuccess(), e -> onCallError(e)));
        }
    }

    public void onCloseClicked() {
        eventBus.process(new CancelAddFavDoctorEvent());
        getViewState().close();
        sessionRouter.openSession(session);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        initDoctor();
    }

    public final void onCallError(Throwable throwable) {
        // Progress is cleared first in both outcomes; the throwable itself is not shown.
        getViewState().showProgress(false);
        getViewState().showUnknownError();
    }

    public final void onCallSuccess() {
        getViewState().showProgress(false);
        getViewState().close();
        sessionRouter.openSession(session);
    }

    public void onBackClicked() {
        sessionRouter.openSession(session);
    }

    public final void initDoctor() {
        doctor = session.getDoctor();
        taxonomyId = session.getTaxonomy().getId();
        if (doctor != null && !doctor.isFavorite()) {
            sendDoctorEvent(doctor.getGarvavoId());
            getViewState().showDoctorAvatar(doctor.getSmallPhoto());
        } else { // this view is only for non-fav docs
            sessionRouter.openSession(session);
        }
    }

    public final void sendDoctorEvent(String doctorId) {
        eventBus.process(new AddFavDoctorScreenEnterEvent(doctorId));
    }

    public void setSession(Session session) {
        this.session = session;
    }

}
