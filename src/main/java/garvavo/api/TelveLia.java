package garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import model.Profile;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

/**
 * isMedstatusVisible is the only synchronous member; the rest return Single, Observable or Completable.
 * hideMedstatusLink needs a link string, while clearMedstatus takes no arguments.
 */
public interface TelveLia {

    /**
     * Observes session info.
     *
     * @param sessionId session id
     * @return observable
     */
    Observable<Optional<GarvavoSessionInfo>> observeSessionInfo(final String sessionId);

    /**
     * Gets a list of garvavo sessions.
     *
     * @return list of sessions
     */
    Single<List<GarvavoSession>> getSessions();

    /**
     * @return true if medstatus card is visible
     */
    boolean isMedstatusVisible();

    /**
     * Gets profile for medstatus.
     */
    Single<Profile> observeMedstatus();

    /**
     * Returns number of garvavo sessions.
     */
    Single<Integer> getSessionCount();

    /**
     * Clears medstatus card.
     *
     * @return completable
     */
    Completable clearMedstatus();

    /**
     * Hides medstatus card.
     *
     * @return completable
     */
    Completable hideMedstatusLink(final String link);
}
