package state;

import state.events.StateEvent;

/**
 * A deep link to the promo codes list.
 */
public final class PromocodesEvent implements StateEvent {}
