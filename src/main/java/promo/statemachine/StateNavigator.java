/*
 * Receives each newly entered state after the machine has started that state's work.
 */
package promo.statemachine;

import app.statemachine.State;

public interface StateNavigator {
    void onStateEntered(State newState);
}
