package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * An input error is shown once and not replayed.
 */
public class InputErrorStrategy extends OneExecutionStateStrategy {
}
