/*
 * Receives strings one at a time through a single callback.
 */
package app.chat;

public interface StringSink {
    void accept(String s);
}
