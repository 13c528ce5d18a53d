package state.events;

/**
 * Пустое событие
 */
public final class NoticeEvent implements StateEvent {}
