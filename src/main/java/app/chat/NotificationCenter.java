/*
 * Looks up a string by an integer key.
 */
package app.chat;

public interface NotificationCenter {
    String getString(int key);
}
