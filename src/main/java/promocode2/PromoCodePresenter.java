/*
 * Connects the promo code screen to a state machine and turns screen events into reactive streams
 * for it. On first view attach it builds PromoCodeStateMachineImpl, with itself as navigator,
 * session source and UI connector, and starts it in the state class the fragment set, so the four
 * setters must be called before attach. Entered states either update the view, show the change
 * dialog or hand off to another screen. The machine reads user input through changeClicks and
 * changeDialogResults, and the fragment's clicks feed both.
 */
package promocode2;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.consultation.ConsultationView;
import app.statemachine.State;
import app.tracking2.TrackerDispatcher;

import referral.ShareReferralPromocodeEvent;
import referral.SwitchPromocodeEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import domain.Repository;

import moxy.MvpPresenter;

import promo.statemachine.ApplyCodeState;
import promo.statemachine.BaseState;
import promo.statemachine.ChangeConfirmState;
import promo.statemachine.PromoCodeStateMachineImpl;
import promo.statemachine.StateFactory;
import promo.statemachine.StateNavigator;

import result.TaskResult;

import ru.yandex.med.ui.promo.code.state.connection.PromoCodeScreenStateMachineUiConnector;

import garvavo.api.PromotionsApi2;
import garvavo.session.api.SessionSource;

public class PromoCodePresenter extends MvpPresenter<PromoCodeScreenView> implements StateNavigator, SessionSource, PromoCodeScreenStateMachineUiConnector {
    public ConsultationView interactor;

    public TrackerDispatcher analytics;

    public Repository profileProvider;

    public PromotionsApi2 promotionsRepository;

    public Scheduler ioScheduler;

    public Scheduler uiScheduler;

    /**
     * completeScreen completes this subject, and resetCompletionSubject then replaces it with a
     * new one.
     */
    public Subject completionSubject = PublishSubject.create();
    /**
     * A PublishSubject does not buffer, so a dialog result is lost unless changeDialogResults
     * was subscribed first.
     */
    public final Subject<ChangePromoCodeDialogResult> dialogResultSubject = PublishSubject.create();

    public TaskResult stateMachineDataStore;
    public Class<? extends BaseState> screenState;
    public String predefinedPromoCode;
    public boolean autoApply;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        connectStateMachine();
    }

    @Override
    public void onStateEntered(State state) {
        // ApplyCodeState shows both the promo code and the referral info from the data store's
        // result, and ChangeConfirmState shows the dialog. Any other state class goes to
        // interactor.replaceFragment with the same arguments, so this screen renders only those
        // two states itself.
        if (state instanceof ApplyCodeState) {
            PromoCodeScreenView view = getViewState();
            view.showPromoCode(stateMachineDataStore.getResult().getNotification());
            view.showReferralInfo(stateMachineDataStore.getResult().getExtras());
        } else if (state instanceof ChangeConfirmState) {
            PromoCodeScreenView view = getViewState();
            view.showChangePromoCodeDialog();
        } else {
            interactor.replaceFragment(stateMachineDataStore, (Class) state.getClass(), predefinedPromoCode, autoApply);
        }
    }

    @Override
    public Completable changeClicks() {
        // ignoreElements drops any items, so the Completable finishes only when completeScreen
        // completes the subject. The subject is swapped at that moment, so a later call gets a
        // stream that has not finished yet. Subscriptions made before the swap stay on the old
        // subject.
        return completionSubject
                .ignoreElements()
                .doOnComplete(this::resetCompletionSubject);
    }

    @Override
    public Single<String> promoCodeChanges() {
        // Never emits, so a state that waits here for a typed code never continues.
        return Single.never();
    }

    @Override
    public Single<ChangePromoCodeDialogResult> changeDialogResults() {
        // Only the first result after subscribing is delivered, and then the Single ends, so each
        // dialog needs a new subscription.
        return dialogResultSubject.firstOrError();
    }

    @Override
    public Completable applyClicks() {
        // Apply, update and retry all complete at once, so any state waiting for one of these
        // clicks proceeds immediately.
        return Completable.complete();
    }

    @Override
    public Completable updateDataClicks() {
        return Completable.complete();
    }

    @Override
    public Completable retryClicks() {
        return Completable.complete();
    }

    @Override
    public String getSessionId() {
        // The session id and the activity flag are backed by the predefined code and the
        // auto-apply flag.
        return predefinedPromoCode;
    }

    @Override
    public boolean isActive() {
        return autoApply;
    }

    public final void connectStateMachine() {
        PromoCodeStateMachineImpl stateMachine = new PromoCodeStateMachineImpl(
                profileProvider,
                promotionsRepository,
                this,
                this,
                this,
                stateMachineDataStore,
                ioScheduler,
                uiScheduler);
        // The start state is created from the class the fragment passed in. The presenter keeps no
        // field for the machine after this point.
        stateMachine.setState(StateFactory.createState(screenState, stateMachine));
    }

    // A fresh subject lets the screen be awaited again after it completed.
    public final void resetCompletionSubject() throws Exception {
        completionSubject = PublishSubject.create();
    }

    public void onAdditionalReferralInfoClick() {
        interactor.showEmptyState();
    }

    public void confirmChangePromoCode() {
        // blockingFirst blocks the calling thread, here the dialog click on the UI thread, until
        // the account source emits.
        String accountId = profileProvider.observeAccount().blockingFirst().get().getAccountId();
        // The event is sent before the POSITIVE result, so it is recorded even when no one is
        // subscribed to the dialog results.
        analytics.dispatchEvent(new SwitchPromocodeEvent(stateMachineDataStore.getResult().getNotification().message, accountId));
        dialogResultSubject.onNext(ChangePromoCodeDialogResult.POSITIVE);
    }

    public void completeScreen() {
        // Ends every changeClicks subscription on the current subject.
        completionSubject.onComplete();
    }

    public void cancelChangePromoCode() {
        dialogResultSubject.onNext(ChangePromoCodeDialogResult.NEGATIVE);
    }

    public void onShareReferralClick(String promoCode) {
        // Logs the share event first, then passes the code to interactor.showMessage.
        analytics.dispatchEvent(new ShareReferralPromocodeEvent());
        interactor.showMessage(promoCode);
    }

    public void setStateMachineDataStore(TaskResult stateMachineDataStore) {
        this.stateMachineDataStore = stateMachineDataStore;
    }

    public void setScreenState(Class<? extends BaseState> screenState) {
        this.screenState = screenState;
    }

    public void setPredefinedPromoCode(String predefinedPromoCode) {
        this.predefinedPromoCode = predefinedPromoCode;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
}
