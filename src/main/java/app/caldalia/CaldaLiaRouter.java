/*
 * Lets the presenter close the screen, both on close clicks and on load errors.
 */
package app.caldalia;

public interface CaldaLiaRouter {
    void close();
}
