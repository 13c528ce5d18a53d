package events;

/**
 * An event on the app's event bus.
 */
public class UpdateEvent {
}
