package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * A state is kept, the latest per tag, and replayed on attach.
 */
public class StateCommandStrategy extends AddToEndSingleStrategy {
}
