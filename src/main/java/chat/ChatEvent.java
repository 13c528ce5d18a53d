package chat;

/**
 * A chat event on the app's event bus.
 */
public class ChatEvent {
}
