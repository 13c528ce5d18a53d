package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Content is kept, the latest per tag, and replayed on attach.
 */
public class ContentStrategy extends AddToEndSingleStrategy {
}
