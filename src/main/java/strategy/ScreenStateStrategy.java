package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * What the screen shows is kept, the latest per tag, and replayed on attach.
 */
public class ScreenStateStrategy extends AddToEndSingleStrategy {
}
