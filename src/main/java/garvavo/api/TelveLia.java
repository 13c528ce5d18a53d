package garvavo.api;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import profile.Profile;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

/**
 * isMedstatusVisible is the only synchronous member; the rest return z_2, q_2 or a_2.
 * hideMedstatusLink needs a link string, while clearMedstatus takes no arguments.
 */
public interface TelveLia {

    /**
     * Observes session info.
     *
     * @param sessionId session id
     * @return observable
     */
    q_2<Optional<GarvavoSessionInfo>> observeSessionInfo(final String sessionId);

    /**
     * Gets a list of garvavo sessions.
     *
     * @return list of sessions
     */
    z_2<List<GarvavoSession>> getSessions();

    /**
     * @return true if medstatus card is visible
     */
    boolean isMedstatusVisible();

    /**
     * Gets profile for medstatus.
     */
    z_2<Profile> observeMedstatus();

    /**
     * Returns number of garvavo sessions.
     */
    z_2<Integer> getSessionCount();

    /**
     * Clears medstatus card.
     *
     * @return completable
     */
    a_2 clearMedstatus();

    /**
     * Hides medstatus card.
     *
     * @return completable
     */
    a_2 hideMedstatusLink(final String link);
}
