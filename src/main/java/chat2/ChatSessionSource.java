package chat2;

/**
 * The chat's source of session events, as the app graph hands it to chat code.
 */
public interface ChatSessionSource {
}
