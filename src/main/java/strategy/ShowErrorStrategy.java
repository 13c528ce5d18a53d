package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * An error is shown once and not replayed.
 */
public class ShowErrorStrategy extends OneExecutionStateStrategy {
}
