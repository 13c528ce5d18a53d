/*
 * Holds one current State and switches it in setState, with an exit, an entry, logging and
 * subclass hooks around the swap.
 */
package app.statemachine;

import androidx.annotation.NonNull;

import app.log.Logger2;

public abstract class BaseStateMachine implements StateChanger {

    public final Logger2 logger;

    public State currentState;

    public BaseStateMachine(@NonNull Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public final void setState(State newState) {
        // Runs before anything changes, so the hook still sees the old state as currentState.
        onStateChanging(currentState, newState);

        // Either side may be null: a null old state skips onExit and a null new state skips
        // onEnter. Setting the same state again exits it and enters it again.
        if (currentState != null) {
            logger.debugValue("Exit  <<< %s", currentState);
            currentState.onExit();
        }
        // Kept so onStateChanged receives the previous state after currentState is overwritten.
        final State oldState = currentState;
        currentState = newState;
        if (currentState != null) {
            logger.debugValue("Enter >>> %s", currentState);
            currentState.onEnter();
        }

        onStateChanged(oldState, currentState);
    }

    public abstract void onStateChanged(State oldState, State newState);

    public void onStateChanging(State oldState, State newState) {

    }

}
