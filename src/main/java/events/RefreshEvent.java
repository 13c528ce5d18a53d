package events;

/**
 * Posted on the app's event bus when the shown sessions must be loaded again.
 */
public class RefreshEvent {
}
