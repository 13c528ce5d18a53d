package state.events;

/**
 * Пустое событие
 */
public final class TriggerEvent implements StateEvent {}
