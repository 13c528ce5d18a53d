package garvavo.api;

import io.reactivex.Maybe;
import io.reactivex.Single;

import state.events.StateEvent;

/**
 * All search arguments are strings, in app name, section name, path order. A swapped call still
 * compiles.
 */
public interface ServiceSearchApi {

    /**
     * Finds the app section that a link opens.
     *
     * @param sectionName section name
     * @param path        path
     * @return states
     */
    Maybe<StateEvent> findSection(
            final String appName,
            final String sectionName,
            final String path);

    /**
     * Checks that the link's app and section are allowed.
     *
     * @param appName     app name
     * @param sectionName section name
     * @return allowed flag
     */
    Single<Boolean> isSectionAllowed(
            final String appName,
            final String sectionName);
}
