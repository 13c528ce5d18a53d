package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Runs once on the attached views and is not kept.
 */
public class OneShotStrategy extends OneExecutionStateStrategy {
}
