package state.events;

/**
 * Пустое событие
 */
public final class EmptyEvent implements StateEvent {}
