package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The latest command per tag is kept and replayed on attach.
 */
public class DefaultCommandStrategy extends AddToEndSingleStrategy {
}
