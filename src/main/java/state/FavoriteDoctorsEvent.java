package state;

import state.events.StateEvent;

/**
 * A deep link to the favourite doctors.
 */
public final class FavoriteDoctorsEvent implements StateEvent {}
