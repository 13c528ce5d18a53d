package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Progress is kept, the latest per tag, and replayed on attach.
 */
public class ProgressStrategy extends AddToEndSingleStrategy {
}
