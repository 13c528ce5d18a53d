package garvavo.api;

import ac.z_2;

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
	z_2<Optional<GarvavoSession>> findSession(final String sessionId);
}
