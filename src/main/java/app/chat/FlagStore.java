/*
 * Stores one boolean flag that callers can read and overwrite.
 */
package app.chat;

public interface FlagStore {
    boolean isFlag();
    void setFlag(boolean value);
}
