package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Data is kept, the latest per tag, and replayed on attach.
 */
public class DataCommandStrategy extends AddToEndSingleStrategy {
}
