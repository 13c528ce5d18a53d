package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The latest command per tag is kept and replayed on attach.
 */
public class PersistentStrategy extends AddToEndSingleStrategy {
}
