package events;

/**
 * An app-wide event on the event bus.
 */
public class AppEvent {
}
