/*
 * Base tracking event that adds an optional section to an action name. The one-argument
 * constructor leaves section null, and logging stays on unless a subclass overrides
 * isLoggingDisabled.
 */
package app.garvavo.analytics;

import androidx.annotation.Nullable;

import app.tracking2.TrackingEvent;

public abstract class AnalyticsEvent extends TrackingEvent {

    @Nullable
    public final String section;

    public AnalyticsEvent(String action) {
        this(null, action);
    }

    public AnalyticsEvent(@Nullable String section, String action) {
        super(action);
        this.section = section;
    }

    public boolean isLoggingDisabled() {
        return false;
    }

    @Nullable
    public String getSection() {
        return section;
    }
}
