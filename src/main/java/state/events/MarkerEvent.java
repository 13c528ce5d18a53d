package state.events;

/**
 * Пустое событие
 */
public final class MarkerEvent implements StateEvent {}
