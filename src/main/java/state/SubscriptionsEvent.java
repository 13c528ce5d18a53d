package state;

import state.events.StateEvent;

/**
 * A deep link to the subscriptions list.
 */
public final class SubscriptionsEvent implements StateEvent {}
