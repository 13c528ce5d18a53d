/*
 * State with no listeners; nothing in it moves the machine on.
 */
package promo.statemachine;

public final class EmptyState extends BaseState {

    public EmptyState(StateMachine machine) {
        super(machine);
    }
}
