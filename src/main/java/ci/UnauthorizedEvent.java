package ci;

/**
 * Posted on the app's event bus when the backend answers 401; carries the expired token.
 */
public class UnauthorizedEvent {
    public final String token;
    public final boolean handled;

    public UnauthorizedEvent(String token, boolean handled) {
        this.token = token;
        this.handled = handled;
    }
}
