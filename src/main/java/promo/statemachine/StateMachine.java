package promo.statemachine;

import app.inbox.model.NotificationEnvelope;
import app.listeners.ActionListener;
import app.listeners.CancelListener;
import app.listeners.ConfirmListener;
import app.listeners.DataListener;
import app.listeners.RefreshListener;
import app.listeners.ResultListener;
import app.listeners.StateListener;
import app.listeners.VisibilityListener;
import app.statemachine.StateChanger;

/**
 * Each add*Listener has a matching remove*Listener. States add theirs in onEnter and remove them
 * in onExit, so only the current state gets callbacks.
 */
public interface StateMachine extends StateChanger {

    /**
     * @param listener to listen for change promo code dialog result
     */
    void addChangeDialogListener(ResultListener listener);

    /**
     * @return last error. Note that errors are wrapped and not delivered as is.
     */
    Throwable getLastError();

    /**
     * @param listener which will be invoked on changes in user auth state
     */
    void addAuthListener(DataListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeCodeAppliedListener(ActionListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeExceptionListener(CancelListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeLoadListener(VisibilityListener listener);

    /**
     * @param listener must be added to listeners
     */
    void addSubmitListener(ConfirmListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeErrorListener(StateListener listener);

    /**
     * @return promo code state with some data or null
     */
    NotificationEnvelope getPromoCodeState();

    /**
     * @return true if current user authorized, false otherwise
     */
    boolean isAuthorized();

    /**
     * @return the predefined promo code or null
     */
    String getPredefinedPromoCode();

    /**
     * @return true if the predefined promo code is applied automatically, false otherwise
     */
    boolean isAutoApply();

    /**
     * @param listener must be removed from listeners
     */
    void removeSubmitListener(ConfirmListener listener);

    /**
     * @return get promo code or null
     */
    String getPromoCode();

    /**
     * @param listener which will be invoked when a promo code is entered
     */
    void addCodeAppliedListener(ActionListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeChangeDialogListener(ResultListener listener);

    /**
     * @return true if user confirmed changing the promo code
     */
    boolean hasSavedCode();

    /**
     * @param listener must be removed from listeners
     */
    void removeAuthListener(DataListener listener);

    /**
     * @param listener must be removed from listeners
     */
    void removeRetryListener(RefreshListener listener);

    /**
     * @param listener which will be invoked on error screen actions
     */
    void addExceptionListener(CancelListener listener);

    /**
     * @param listener which will be invoked when applying the promo code finishes
     */
    void addErrorListener(StateListener listener);

    /**
     * @param listener must be added to retry listeners
     */
    void addRetryListener(RefreshListener listener);

    /**
     * @param listener which will be invoked when loading promotions finishes
     */
    void addLoadListener(VisibilityListener listener);
}
