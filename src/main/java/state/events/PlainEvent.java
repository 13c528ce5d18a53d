/*
 * State event with no fields; only its type tells it apart.
 */
package state.events;

public final class PlainEvent implements StateEvent {}
