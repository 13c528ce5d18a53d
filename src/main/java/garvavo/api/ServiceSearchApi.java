package garvavo.api;

import io.reactivex.Maybe;
import io.reactivex.Single;

import state.events.StateEvent;

/**
 * All search arguments are strings, in action, consultation, location order. A swapped call still
 * compiles.
 */
public interface ServiceSearchApi {

    /**
     * Searches for services.
     *
     * @param consultationId consultation id
     * @param locationId     location id
     * @return states
     */
    Maybe<StateEvent> searchServices(
            final String action,
            final String consultationId,
            final String locationId);

    /**
     * Checks medical service availability.
     *
     * @param consultationId consultation id
     * @param cityId         location id
     * @return availability flag
     */
    Single<Boolean> checkAvailability(
            final String consultationId,
            final String cityId);
}
