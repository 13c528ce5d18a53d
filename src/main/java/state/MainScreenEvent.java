package state;

import state.events.StateEvent;

/**
 * A deep link to the main screen.
 */
public final class MainScreenEvent implements StateEvent {}
