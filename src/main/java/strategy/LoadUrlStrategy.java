package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The latest page to load is kept and replayed on attach.
 */
public class LoadUrlStrategy extends AddToEndSingleStrategy {
}
