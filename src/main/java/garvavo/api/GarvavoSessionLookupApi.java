package garvavo.api;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * The result is Optional, so callers must handle a missing session.
 */
public interface GarvavoSessionLookupApi {

	/**
	 * Looks for the session.
	 *
	 * @param sessionId session id to look.
	 * @return session data.
	 */
	Single<Optional<GarvavoSession>> findSession(final String sessionId);
}
