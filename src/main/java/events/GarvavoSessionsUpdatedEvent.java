package events;

/**
 * Posted on the app's event bus after the consultation sessions have been reloaded.
 */
public class GarvavoSessionsUpdatedEvent {
}
