package state.events;

/**
 * Пустое событие
 */
public final class SignalEvent implements StateEvent {}
