package polling;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import doctorcall.DoctorCallRouter;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.telemed.core.interactor.SessionListInteractor;

/**
 * The doctor's call push arrives before the opened session may be listed: asks for the active
 * session every few seconds until it is there (or the attempts run out), then opens the doctor's
 * call screen for it. start() blocks, it runs on the polling service's work thread.
 */
public class SessionPoller {

    public static final long POLL_INTERVAL_SECONDS = 3L;
    public static final long MAX_ATTEMPTS = 10L;

    public final SessionListInteractor sessionListInteractor;
    public final DoctorCallRouter router;

    public SessionPoller(SessionListInteractor sessionListInteractor, DoctorCallRouter router) {
        this.sessionListInteractor = sessionListInteractor;
        this.router = router;
    }

    public void start() {
        // A failed request counts as "not listed yet".
        Session session = sessionListInteractor.create()
                .toFlowable()
                .onErrorReturnItem(Collections.<Session>emptyList())
                .repeatWhen(done -> done.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS).take(MAX_ATTEMPTS - 1))
                .filter(sessions -> !sessions.isEmpty())
                .map(sessions -> sessions.get(0))
                .blockingFirst(null);
        if (session != null) {
            router.openDoctorCall(session);
        }
    }
}
