package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * A dialog is opened once and not replayed.
 */
public class DialogCommandStrategy extends OneExecutionStateStrategy {
}
