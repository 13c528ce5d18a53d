package rating;

import rate.conditions.RateConditions;
import tracker.TrackingManager;
import ui.toolbar.ToolbarFragment;

/**
 * What the rate module's screens and services take from its graph.
 */
public interface RateComponent {

    TrackingManager getRateTracker();

    RateConditions getConditionProvider();

    void inject(ToolbarFragment fragment);
}
