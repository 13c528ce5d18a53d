/*
 * Resolves one session from subject, doctor and service names.
 */
package app.garvavo.api2;

import io.reactivex.Single;

import session2.Session2;

public interface GarvavoLookupApi {

    Single<Session2> findByNames(String subject, String doctor, String service);
}
