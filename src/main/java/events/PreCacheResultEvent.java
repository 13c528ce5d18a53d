package events;

/**
 * Posted on the app's event bus when the pre-cache load ends; holds the error if it failed.
 */
public class PreCacheResultEvent {
    public final Throwable error;

    public PreCacheResultEvent() {
        this(null);
    }

    public PreCacheResultEvent(Throwable error) {
        this.error = error;
    }
}
