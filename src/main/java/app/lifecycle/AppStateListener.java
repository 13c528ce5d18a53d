/*
 * Empty default methods let a listener override only the transitions it needs.
 */
package app.lifecycle;

public interface AppStateListener {

    default void onForeground() {
    }

    default void onFirstLaunch() {
    }

    default void onBackground() {
    }
}
