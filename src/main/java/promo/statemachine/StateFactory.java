/*
 * Creates each state bound to the given machine. Each call returns a fresh instance, so a state
 * object's listener registrations belong to that one entry only.
 */
package promo.statemachine;

public final class StateFactory {

    public static ApplyCodeState createApplyState(final StateMachine machine) {
        return new ApplyCodeState(machine);
    }

    public static IdleState createIdleState(final StateMachine machine) {
        return new IdleState(machine);
    }

    public static AuthState2 createAuthState(final StateMachine machine) {
        return new AuthState2(machine);
    }

    public static PromotionsState createPromotionsState(final StateMachine machine) {
        return new PromotionsState(machine);
    }

    public static ChangeConfirmState createChangeConfirmState(final StateMachine machine) {
        return new ChangeConfirmState(machine);
    }

    public static EmptyState createEmptyState(final StateMachine machine) {
        return new EmptyState(machine);
    }

    public static CheckState createCheckState(final StateMachine machine) {
        return new CheckState(machine);
    }

    public static ErrorState createErrorState(final StateMachine machine) {
        return new ErrorState(machine);
    }

    public static FinishState createFinishState(final StateMachine machine) {
        return new FinishState(machine);
    }

    /**
     * Class-based creation supports only ApplyCodeState, CheckState and AuthState2, compared by
     * exact class. Any other class, including null, throws IllegalArgumentException with the class
     * in the message. For example, createState(LoadState.class, m) throws even though
     * createLoadState exists.
     */
    public static BaseState createState(final Class<? extends BaseState> state,
                                        final StateMachine machine) {
        if (state == ApplyCodeState.class) {
            return createApplyState(machine);
        } else if (state == CheckState.class) {
            return createCheckState(machine);
        } else if (state == AuthState2.class) {
            return createAuthState(machine);
        }
        throw new IllegalArgumentException("Not supported state creation " + state);
    }

    public static LoadState createLoadState(final StateMachine machine) {
        return new LoadState(machine);
    }
}
