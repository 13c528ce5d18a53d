/*
 * Anything that can switch the current State, as BaseStateMachine does.
 */
package app.statemachine;

public interface StateChanger {
    void setState(State newState);
}
