package events;

/**
 * Posted on the app's event bus when the user's profile changes.
 */
public class ProfileEvent {
}
