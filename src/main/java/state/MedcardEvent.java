package state;

import state.events.StateEvent;

/**
 * A deep link to the medical card section.
 */
public final class MedcardEvent implements StateEvent {}
