package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * An error state is kept, the latest per tag, and replayed on attach.
 */
public class ErrorStateStrategy extends AddToEndSingleStrategy {
}
