package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * A result is handed over once and not replayed.
 */
public class SetResultStrategy extends OneExecutionStateStrategy {
}
