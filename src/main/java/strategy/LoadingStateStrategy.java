package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Loading is kept, the latest per tag, and replayed on attach.
 */
public class LoadingStateStrategy extends AddToEndSingleStrategy {
}
