package state;

import state.events.StateEvent;

/**
 * A deep link to the articles list.
 */
public final class ArticlesEvent implements StateEvent {}
