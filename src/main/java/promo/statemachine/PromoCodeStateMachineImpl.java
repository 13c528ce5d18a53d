/*
 * Drives the promo code screen. Each state registers itself in one of eight listener sets, and
 * this class turns UI streams and repository results into calls on those sets. onStateChanged
 * starts the work a newly entered state needs (a load, an apply or UI subscriptions) and then
 * tells the navigator. Shared data lives in stateStore: the message slot holds the pending code,
 * the result slot the notification envelope, the error slot the last wrapped failure, and the
 * ready flag the last change-dialog answer. Work is subscribed on ioScheduler, and results arrive
 * on mainScheduler.
 */
package promo.statemachine;

import android.annotation.SuppressLint;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;
import app.listeners.ActionListener;
import app.listeners.CancelListener;
import app.listeners.ConfirmListener;
import app.listeners.DataListener;
import app.listeners.RefreshListener;
import app.listeners.ResultListener;
import app.listeners.StateListener;
import app.listeners.VisibilityListener;
import app.log.Logger2;
import app.log.Logs;
import app.statemachine.BaseStateMachine;
import app.statemachine.State;

import domain.Repository;

import com.fernandocejas.arrow.optional.Optional;

import result.TaskResult;

import garvavo.api.PromotionsApi2;
import garvavo.session.api.SessionSource;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.disposables.SerialDisposable;

import ru.yandex.med.ui.promo.code.state.connection.PromoCodeScreenStateMachineUiConnector;
import ru.yandex.med.ui.promo.code.state.error.ApplyPromoCodeException;
import ru.yandex.med.ui.promo.code.state.error.UpdatePromoCodeDataException;

public final class PromoCodeStateMachineImpl extends BaseStateMachine implements StateMachine {

    public static final Logger2 LOG = Logs.createLogger("PromoCodeScreenStateMachineImpl");

    /**
     * Only isAuthorized is called on it.
     */
    public final Repository authorizer;
    /**
     * Source of both the promotions load and the single-code lookup used to apply a code.
     */
    public final PromotionsApi2 promotionsRepository;
    /**
     * Supplies the UI streams: typed codes, retry, change, apply and update-data clicks, and
     * change-dialog results.
     */
    public final PromoCodeScreenStateMachineUiConnector uiConnector;
    /**
     * Read for the predefined code through getSessionId and for the auto-apply flag through
     * isActive.
     */
    public final SessionSource promoCodeStore;
    public final StateNavigator navigator;
    public final TaskResult stateStore;
    public final io.reactivex.Scheduler ioScheduler;
    public final io.reactivex.Scheduler mainScheduler;

    /**
     * The listener sets are HashSets, so a listener added twice is held once and the order of
     * notification is not fixed.
     */
    public final Set<VisibilityListener> loadListeners = new HashSet<>();
    public final Set<ActionListener> appliedListeners = new HashSet<>();
    public final Set<StateListener> errorListeners = new HashSet<>();
    public final Set<ConfirmListener> submitListeners = new HashSet<>();
    public final Set<ResultListener> changeDialogListeners = new HashSet<>();
    public final Set<DataListener> authListeners = new HashSet<>();
    public final Set<CancelListener> exceptionListeners = new HashSet<>();
    public final Set<RefreshListener> retryListeners = new HashSet<>();

    /**
     * There is one SerialDisposable per UI subscription. Setting a new subscription disposes the
     * previous one, so entering the same kind of state again does not stack duplicate
     * subscriptions.
     */
    private final SerialDisposable codeInputDisposable = new SerialDisposable();
    private final SerialDisposable retryDisposable = new SerialDisposable();
    private final SerialDisposable applyDisposable = new SerialDisposable();
    private final SerialDisposable changeDialogDisposable = new SerialDisposable();
    private final SerialDisposable authorizationDisposable = new SerialDisposable();
    private final SerialDisposable errorRetryDisposable = new SerialDisposable();

    public PromoCodeStateMachineImpl(final Repository authorizer,
                                     final PromotionsApi2 promotionsRepository,
                                     final PromoCodeScreenStateMachineUiConnector uiConnector,
                                     final SessionSource promoCodeStore,
                                     final StateNavigator navigator,
                                     final TaskResult stateStore,
                                     final io.reactivex.Scheduler ioScheduler,
                                     final io.reactivex.Scheduler mainScheduler) {
        super(LOG);
        this.authorizer = authorizer;
        this.promotionsRepository = promotionsRepository;
        this.uiConnector = uiConnector;
        this.promoCodeStore = promoCodeStore;
        this.navigator = navigator;
        this.stateStore = stateStore;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }


    @Override
    public void addChangeDialogListener(ResultListener listener) {
        changeDialogListeners.add(listener);
    }

    @Override
    public Throwable getLastError() {
        return stateStore.getError();
    }

    @Override
    public void addAuthListener(DataListener listener) {
        authListeners.add(listener);
    }

    @Override
    public void removeCodeAppliedListener(ActionListener listener) {
        appliedListeners.remove(listener);
    }

    @Override
    public void removeExceptionListener(CancelListener listener) {
        exceptionListeners.remove(listener);
    }

    @Override
    public void removeLoadListener(VisibilityListener listener) {
        loadListeners.remove(listener);
    }

    @Override
    public void addSubmitListener(ConfirmListener listener) {
        submitListeners.add(listener);
    }

    @Override
    public void removeErrorListener(StateListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public NotificationEnvelope getPromoCodeState() {
        return stateStore.getResult();
    }

    /**
     * Routes by the new state's class: LoadState starts a load, AuthState2 an apply, CheckState
     * two UI subscriptions, and ApplyCodeState, ChangeConfirmState, PromotionsState and ErrorState
     * one each. EmptyState, IdleState and FinishState start nothing here.
     */
    @Override
    public void onStateChanged(State oldState, State newState) {
        if (newState instanceof LoadState) {
            loadPromotions();
        } else if (newState instanceof CheckState) {
            observeCodeInput();
            observeRetryRequests();
        } else if (newState instanceof AuthState2) {
            applyPromoCode();
        } else if (newState instanceof ApplyCodeState) {
            observeApplyRequests();
        } else if (newState instanceof ChangeConfirmState) {
            observeChangeDialogResults();
        } else if (newState instanceof PromotionsState) {
            observeAuthorizationRequests();
        } else if (newState instanceof ErrorState) {
            observeErrorRetries();
        }
        // The navigator is told after the state's work has been started.
        navigator.onStateEntered(newState);
    }

    /**
     * Only transitions into AuthState2 are affected; with auto-apply off or no predefined code,
     * the pending code stays as it was.
     */
    @Override
    public void onStateChanging(State oldState, State newState) {
        // Take the predefined promo code as the one to apply
        if (newState instanceof AuthState2
                && promoCodeStore.isActive()
                && promoCodeStore.getSessionId() != null) {
            // An auto-applied predefined code replaces any code typed earlier, so applyPromoCode
            // sends that code.
            stateStore.setMessage(promoCodeStore.getSessionId());
        }
    }


    @Override
    public boolean isAuthorized() {
        return authorizer.isAuthorized();
    }

    @Override
    public String getPredefinedPromoCode() {
        return promoCodeStore.getSessionId();
    }

    @Override
    public boolean isAutoApply() {
        return promoCodeStore.isActive();
    }

    /**
     * Looks up the code in the message slot. Success and failure both clear that slot before
     * notifying the apply-result listeners, which is AuthState2.
     */
    @SuppressLint("CheckResult")
    public final void applyPromoCode() {
        promotionsRepository
                .getPromotion(stateStore.getMessage())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onCodeApplySuccess, this::onCodeApplyFailed);
    }

    @SuppressLint("CheckResult")
    public final void observeCodeInput() {
        // Each code typed in the UI goes through onCodeApplied to CheckState.
        codeInputDisposable.set(uiConnector
                .promoCodeChanges()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onCodeApplied));
    }

    @SuppressLint("CheckResult")
    public final void observeRetryRequests() {
        // Retry clicks reach CheckState.onRefresh.
        retryDisposable.set(uiConnector
                .retryClicks()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::notifyRetryListeners));
    }

    @SuppressLint("CheckResult")
    public final void observeApplyRequests() {
        // Change clicks reach ApplyCodeState.onConfirm.
        applyDisposable.set(uiConnector
                .changeClicks()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::notifySubmitListeners));
    }

    @Override
    public void removeSubmitListener(ConfirmListener listener) {
        submitListeners.remove(listener);
    }

    @SuppressLint("CheckResult")
    public final void observeChangeDialogResults() {
        // Dialog results are turned into the ready flag and listener calls by
        // onChangeDialogResult.
        changeDialogDisposable.set(uiConnector
                .changeDialogResults()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onChangeDialogResult));
    }

    @Override
    public String getPromoCode() {
        // The same value onStateChanging may overwrite with the predefined code. It is null after every
        // apply attempt.
        return stateStore.getMessage();
    }

    @SuppressLint("CheckResult")
    public final void observeAuthorizationRequests() {
        // An apply click counts as a successful authorization and makes PromotionsState reload
        // through LoadState. A stream error ends the subscription, is logged, and leads
        // PromotionsState to EmptyState.
        authorizationDisposable.set(uiConnector
                .applyClicks()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::notifyAuthSuccess, this::onAuthFailed));
    }

    @SuppressLint("CheckResult")
    public final void observeErrorRetries() {
        // Update-data clicks reach ErrorState.onCancel, which reads the last error to choose the
        // next state.
        errorRetryDisposable.set(uiConnector
                .updateDataClicks()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::notifyExceptionListeners));
    }

    /**
     * The code is stored before the listeners run, so CheckState.onAction, and AuthState2 after
     * it, see it as pending.
     */
    public final void onCodeApplied(final String code) {
        stateStore.setMessage(code);
        for (ActionListener listener : appliedListeners) {
            listener.onAction();
        }
    }

    @Override
    public void addCodeAppliedListener(ActionListener listener) {
        appliedListeners.add(listener);
    }

    /**
     * The failure is wrapped as ApplyPromoCodeException and stored before onStart moves AuthState2
     * to ErrorState, so ErrorState.onCancel finds it there.
     */
    public final void onCodeApplyFailed(final Throwable throwable) {
        stateStore.setMessage(null);
        LOG.error("Error applying promo code", throwable);
        stateStore.setError(new ApplyPromoCodeException(throwable));
        for (StateListener listener : errorListeners) {
            listener.onStart();
        }
    }

    public final void notifyRetryListeners() {
        for (RefreshListener listener : retryListeners) {
            listener.onRefresh();
        }
    }

    @Override
    public void removeChangeDialogListener(ResultListener listener) {
        changeDialogListeners.remove(listener);
    }

    public final void notifySubmitListeners() {
        for (ConfirmListener listener : submitListeners) {
            listener.onConfirm();
        }
    }

    @Override
    public boolean hasSavedCode() {
        return stateStore.isReady();
    }

    /**
     * POSITIVE sets the ready flag and NEGATIVE clears it, each before the listeners run; a value
     * other than these two changes nothing.
     */
    public final void onChangeDialogResult(PromoCodeScreenStateMachineUiConnector.ChangePromoCodeDialogResult result) {
        switch (result) {
            case POSITIVE:
                stateStore.setReady(true);
                for (ResultListener listener : changeDialogListeners) {
                    listener.onSuccess();
                }
                break;
            case NEGATIVE:
                stateStore.setReady(false);
                for (ResultListener listener : changeDialogListeners) {
                    listener.onFailure();
                }
                break;
        }
    }

    @Override
    public void removeAuthListener(DataListener listener) {
        authListeners.remove(listener);
    }

    /**
     * Replaces the stored envelope with the returned payload, which is null when the Optional is
     * empty, and keeps the previous envelope's extras, or null extras if no envelope was stored.
     * For example, stored extras E and payload P give the envelope (P, E).
     */
    public final void onCodeApplySuccess(final Optional<NotificationPayload> data) {
        stateStore.setMessage(null);
        stateStore.setResult(new NotificationEnvelope(data.orNull(),
                stateStore.getResult() == null ? null : stateStore.getResult().getExtras()));
        for (StateListener listener : errorListeners) {
            listener.onStop();
        }
    }

    /**
     * The wrapper type lets ErrorState.onCancel route this failure to EmptyState; LoadState.onHide
     * then moves to ErrorState.
     */
    public final void onPromotionsLoadFailed(final Throwable throwable) {
        LOG.error("Error load promotions", throwable);
        stateStore.setError(new UpdatePromoCodeDataException(throwable));
        for (VisibilityListener listener : loadListeners) {
            listener.onHide();
        }
    }

    @Override
    public void removeRetryListener(RefreshListener listener) {
        retryListeners.remove(listener);
    }

    /**
     * An empty Optional stores null, which the states' null checks treat the same as having no
     * notification.
     */
    public final void onPromotionsLoaded(final Optional<NotificationEnvelope> state) {
        stateStore.setResult(state.orNull());
        for (VisibilityListener listener : loadListeners) {
            listener.onShow();
        }
    }

    public final void onAuthFailed(final Throwable throwable) {
        LOG.error("User authorization failed", throwable);
        for (DataListener listener : authListeners) {
            listener.onClose();
        }
    }

    @Override
    public void addExceptionListener(CancelListener listener) {
        exceptionListeners.add(listener);
    }

    public final void notifyAuthSuccess() {
        for (DataListener listener : authListeners) {
            listener.onOpen();
        }
    }

    public final void notifyExceptionListeners() {
        for (CancelListener listener : exceptionListeners) {
            listener.onCancel();
        }
    }

    @Override
    public void addErrorListener(StateListener listener) {
        errorListeners.add(listener);
    }

    @SuppressLint("CheckResult")
    public final void loadPromotions() {
        promotionsRepository
                .getPromotions()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onPromotionsLoaded, this::onPromotionsLoadFailed);
    }

    @Override
    public void addRetryListener(RefreshListener listener) {
        retryListeners.add(listener);
    }

    @Override
    public void addLoadListener(VisibilityListener listener) {
        loadListeners.add(listener);
    }
}
