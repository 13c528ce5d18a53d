/*
 * State with no listeners, reached after a successful apply; nothing in it moves the machine on.
 */
package promo.statemachine;

public final class IdleState extends BaseState {

    public IdleState(final StateMachine machine) {
        super(machine);
    }
}
