package garvavo.api;

import ac.k_2;
import ac.z_2;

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
    k_2<StateEvent> searchServices(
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
    z_2<Boolean> checkAvailability(
            final String consultationId,
            final String cityId);
}
