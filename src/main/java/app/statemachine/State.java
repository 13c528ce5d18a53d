/*
 * A state the machine can enter and leave; both hooks default to doing nothing.
 */
package app.statemachine;

public interface State {

    default void onEnter() {
    }

    default void onExit() {
    }
}
