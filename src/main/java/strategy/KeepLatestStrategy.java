package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Only the latest command per tag is kept and replayed on attach.
 */
public class KeepLatestStrategy extends AddToEndSingleStrategy {
}
