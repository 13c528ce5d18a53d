package events;

/**
 * Posted on the app's event bus after the consultation sessions have been reloaded: a refresh of
 * the shown sessions.
 */
public class GarvavoSessionsUpdatedEvent extends RefreshEvent {
}
