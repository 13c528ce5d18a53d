package polling;

import android.util.Log;

import java.util.List;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.telemed.core.interactor.SessionListInteractor;

import ui.navigation.DoctorCallNavigator;

/**
 * Run by OpenedGarvavoSessionPollingService when a call push arrives: asks for the active session
 * and opens the doctor call screen for it. Without an active session nothing is opened.
 */
public class SessionPoller {
    public static final String TAG = "SessionPoller";

    public final SessionListInteractor sessionListInteractor;
    public final DoctorCallNavigator navigator;

    public SessionPoller(SessionListInteractor sessionListInteractor, DoctorCallNavigator navigator) {
        this.sessionListInteractor = sessionListInteractor;
        this.navigator = navigator;
    }

    public void start() {
        sessionListInteractor.execute()
                .subscribe(this::openActiveSession,
                        throwable -> Log.e(TAG, "Can't load the active session", throwable));
    }

    public final void openActiveSession(List<Session> sessions) {
        if (!sessions.isEmpty()) {
            navigator.openDoctorCall(sessions.get(0));
        }
    }
}
