package state.events;

/**
 * Событие, которое переводит экран в новое состояние: общий тип событий этого пакета.
 */
public interface StateEvent {
}
