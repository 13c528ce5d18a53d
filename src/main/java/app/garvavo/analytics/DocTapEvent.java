/*
 * Analytics event with a fixed action name and no section or extra parameters.
 */
package app.garvavo.analytics;

public class DocTapEvent extends AnalyticsEvent {
    public DocTapEvent() {
        super("Doc_Screen_DocTap");
    }
}
