/*
 * The session type presenter's only navigation: close, used on back press.
 */
package ui.sessiontype;

public interface SessionTypeRouter {
    void close();
}
