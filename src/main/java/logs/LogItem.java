/*
 * Holds one immutable log line for display in the logs list.
 */
package logs;

public class LogItem {

    public final String message;

    public LogItem(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
