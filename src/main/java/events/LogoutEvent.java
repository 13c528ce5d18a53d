package events;

/**
 * Posted on the app's event bus once the user has logged out and the sessions are cleared.
 */
public class LogoutEvent {
}
