/*
 * Runs a promo-code entry screen: on first view attach it builds a PromoCodeStateMachineImpl
 * around the injected repositories and schedulers, passing this presenter as three of its
 * collaborators, and then turns each state the machine enters into view or router calls. The
 * machine waits on Single and Completable streams taken from five PublishSubjects, which UI
 * callbacks feed. Typed codes and dialog answers arrive as values, while auth, error and finish
 * steps are signalled by completing a subject. Whether the auth step completes is decided by an
 * asynchronous profile-requirements lookup, keyed by the shared pendingOperation number. Injection
 * and the setters must run before onFirstViewAttach, since startStateMachine reads their fields.
 */
package promo.code.enter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import referral.ShareReferralPromocodeEvent;
import garvavo.api.PromotionsApi2;
import domain.ProfileRequirementsRepository;
import domain.Repository;
import ui.banner.AuthorizedContent;
import app.parcel.model.ServiceCatalog;
import checks.Preconditions;
import error2.ErrorMapper;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import app.log.Logger2;
import app.log.Logs;
import app.consultation.ConsultationView;
import app.inbox.model.NotificationEnvelope;
import app.ui.base2.SubscriptionPresenter;
import promo.statemachine.ApplyCodeState;
import promo.statemachine.AuthState2;
import promo.statemachine.BaseState;
import promo.statemachine.ChangeConfirmState;
import promo.statemachine.CheckState;
import promo.statemachine.EmptyState;
import promo.statemachine.ErrorState;
import promo.statemachine.IdleState;
import promo.statemachine.LoadState;
import promo.statemachine.PromoCodeStateMachineImpl;
import promo.statemachine.PromotionsState;
import promo.statemachine.StateFactory;
import promo.statemachine.StateMachine;
import promo.statemachine.StateNavigator;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import result.TaskResult;
import garvavo.session.api.SessionSource;
import app.statemachine.State;
import app.util.StringUtils;
import app.tracking2.TrackerDispatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;
import ru.yandex.med.http_client.entity.error.NetworkException;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.ui.promo.code.state.connection.PromoCodeScreenStateMachineUiConnector;
import ru.yandex.med.ui.promo.code.state.error.ApplyPromoCodeException;
import ru.yandex.med.ui.promo.code.state.error.UpdatePromoCodeDataException;

public class PromoCodeEnterPresenter extends SubscriptionPresenter<PromoCodeEnterView>
        implements SessionSource, PromoCodeScreenStateMachineUiConnector, StateNavigator {

    /**
     * Wrapper exceptions whose cause carries the real failure. showPromoCodeError matches them by
     * exact class through contains(error.getClass()), so a subclass of either is handled as an
     * ordinary error.
     */
    public static final List<Class<? extends Throwable>> PROMO_CODE_ERROR_TYPES = Collections
            .unmodifiableList(Arrays.asList(ApplyPromoCodeException.class,
                    UpdatePromoCodeDataException.class));

    public static final Logger2 LOGGER = Logs.createLogger("PromoCodeEnterPresenter");

    /**
     * Values sent before the machine subscribes are lost, because a PublishSubject replays
     * nothing. promoCodeChanges and changeDialogResults each take only the first value that
     * arrives after subscription.
     */
    public final Subject<String> promoCodeSubject = PublishSubject.create();
    public final Subject<PromoCodeScreenStateMachineUiConnector.ChangePromoCodeDialogResult> dialogResultSubject = PublishSubject.create();
    /**
     * Only the completion of these three subjects is observed, through ignoreElements. Completion
     * is terminal, so after it any later subscription to the matching Completable completes at
     * once.
     */
    public final Subject<Object> authSubject = PublishSubject.create();
    public final Subject<Object> errorSubject = PublishSubject.create();
    public final Subject<Object> finishSubject = PublishSubject.create();

    /**
     * Filled by PromoCodeEnterPresenterInjector. All must be set before onFirstViewAttach, because
     * startStateMachine and loadRequiredOperation use them.
     */
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public ConsultationView router;
    public TrackerDispatcher eventBus;
    public Repository authManager;
    public PromotionsApi2 promotionsRepository;
    public ProfileRequirementsRepository profileRequirements;
    public ErrorMapper errorMapper;

    /**
     * The step the machine starts in; null makes startStateMachine begin from the finish state
     * instead.
     */
    public Class<? extends BaseState> initialStepClass;
    /**
     * Null only if setPromoCodeState was never called, because that setter swaps null for a new
     * TaskResult.
     */
    public TaskResult promoCodeState;
    public StateMachine stateMachine;

    /**
     * Also returned as the SessionSource id.
     */
    public String predefinedPromoCode;
    public String promoCode;
    public boolean hasSuggestedCode;
    /**
     * True between updateLoadingState(true) and updateLoadingState(false). onBackPressed reads it
     * to choose between closing and signalling the machine.
     */
    public boolean loading;
    /**
     * Returned by isActive and handed to the router when ApplyCodeState is entered.
     */
    public boolean autoApply;
    // Operation resumed once no auth step is required: 0 - promotions state, 1 or 2 - applying the code
    public Integer pendingOperation;

    /**
     * Order matters: hasSuggestedCode is set before the machine starts, so
     * updateLoadingState(false) on entering CheckState already knows whether to focus the field.
     * Example: a TaskResult whose result has a non-null notification makes it true and enables
     * back; a null result makes it false.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        setHasSuggestedCode(promoCodeState != null && promoCodeState.getResult() != null
                && promoCodeState.getResult().getNotification() != null);
        startStateMachine();
        showPredefinedPromoCode();
    }

    /**
     * Called by the machine through StateNavigator on each state change. Checks run top to bottom,
     * and a state of none of these types changes nothing here.
     */
    @Override
    public void onStateEntered(State targetState) {
        if (targetState instanceof LoadState) {
            updateLoadingState(true);
        } else if (targetState instanceof CheckState) {
            updateLoadingState(false);
            // A missing envelope gives null promo info instead of failing.
            NotificationEnvelope notificationEnvelope = stateMachine.getPromoCodeState();
            ServiceCatalog promoInfo = notificationEnvelope != null ? notificationEnvelope.getExtras() : null;
            showReferralInfo(stateMachine.isAuthorized(), promoInfo);
        } else if (targetState instanceof AuthState2) {
            updateLoadingState(true);
        } else if (targetState instanceof IdleState) {
            router.showDoctorInfo(stateMachine.getPromoCodeState().getNotification());
        } else if (targetState instanceof ChangeConfirmState){
            getViewState().showChangePromoCodeToSuggestedDialog(this::onChangePromoCodePositive,
                    this::onChangePromoCodeNegative);
        } else if (targetState instanceof PromotionsState) {
            // 0 tells handleRequiredOperation to complete authSubject without showing the loading
            // state.
            pendingOperation = 0;
            loadRequiredOperation();
        } else if (targetState instanceof ApplyCodeState) {
            router.openFragment(promoCodeState,
                    ApplyCodeState.class,
                    promoCode,
                    autoApply);
        } else if (targetState instanceof ErrorState) {
            updateLoadingState(false);
            // Performing the error action completes errorSubject, which ends updateDataClicks
            // and lets the machine move on.
            showPromoCodeError(stateMachine.getLastError(), errorSubject::onComplete);
        } else if (targetState instanceof EmptyState) {
            router.close();
        }
    }

    public final void showPredefinedPromoCode() {
        // TextUtils.isEmpty is true for null as well as for empty, so either leaves the field as
        // it is.
        if (!TextUtils.isEmpty(predefinedPromoCode)) {
            getViewState().setPredefinedPromoCodeValue(predefinedPromoCode);
        }
    }

    @Override
    public Completable changeClicks() {
        // Completes immediately, so the machine never waits on a change click.
        return Completable.complete();
    }

    @Override
    public Single<String> promoCodeChanges() {
        return promoCodeSubject.firstOrError();
    }

    @Override
    public Single<ChangePromoCodeDialogResult> changeDialogResults() {
        return dialogResultSubject.firstOrError();
    }

    @Override
    public Completable retryClicks() {
        // Completes when onBackPressed completes finishSubject outside the loading state.
        return finishSubject.ignoreElements();
    }

    @Override
    public Completable applyClicks() {
        // Completes when handleRequiredOperation sees NO_OPERATION_REQUIRED with a pending
        // operation of 0, 1 or 2.
        return authSubject.ignoreElements();
    }

    @Override
    public Completable updateDataClicks() {
        return errorSubject.ignoreElements();
    }

    @Override
    public String getSessionId() {
        return predefinedPromoCode;
    }

    @Override
    public boolean isActive() {
        return autoApply;
    }

    public void onInfoClicked() {
        router.showEmptyState();
    }

    /**
     * Error action for a failed lookup in loadRequiredOperation. The lookup repeats with whatever
     * pendingOperation currently holds.
     */
    public void retryRequiredOperation() {
        loadRequiredOperation();
    }

    /**
     * While loading, the screen closes directly through the router. Otherwise the state machine
     * decides, through retryClicks.
     */
    public void onBackPressed() {
        if (loading) {
            router.close();
        } else {
            finishSubject.onComplete();
        }
    }

    public final void onChangePromoCodePositive() {
        dialogResultSubject.onNext(ChangePromoCodeDialogResult.POSITIVE);
    }

    public final void onChangePromoCodeNegative() {
        dialogResultSubject.onNext(ChangePromoCodeDialogResult.NEGATIVE);
    }

    public void onPromoCodeSubmitted() {
        // Sends the last text given to setPromoCode, which promoCodeChanges passes on to the
        // machine.
        promoCodeSubject.onNext(promoCode);
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        PromoCodeEnterView viewState = getViewState();
        // Null or text that is blank per StringUtils.isBlank hides the apply action, and any other
        // text shows it.
        if (StringUtils.isBlank(promoCode)) {
            viewState.hideApplyPromoCodeActionAvailable();
        } else {
            viewState.showApplyPromoCodeActionAvailable();
        }
    }

    /**
     * With authManager.isAvailable() true, the code is only tracked and handed to the router.
     * Otherwise the required-operation check runs with operation 1 pending.
     */
    public void applyPromoCode(String promoCode) {
        if (authManager.isAvailable()) {
            eventBus.dispatchEvent(new ShareReferralPromocodeEvent());
            router.showMessage(promoCode);
        } else {
            pendingOperation = 1;
            // Loading is shown only later, when the lookup returns NO_OPERATION_REQUIRED.
            loadRequiredOperation();
        }
    }

    /**
     * error must not be null. Wrapper types from PROMO_CODE_ERROR_TYPES are unwrapped. An
     * HttpException cause is mapped by errorMapper, and a NetworkException shows its own
     * title and detail. Anything else is logged (the wrapper if there is no cause), and the
     * wrapper itself is shown. Other errors are shown as they are, with the retry variant for
     * InternetUnavailableException.
     */
    public final void showPromoCodeError(Throwable error, Callback2 action) {
        if (PROMO_CODE_ERROR_TYPES.contains(error.getClass())) {
            Throwable originalError = error.getCause();
            if (originalError instanceof HttpException) {
                // The mapped exception replaces the HTTP one, so that if it is a NetworkException
                // the branch below can show its title and detail.
                originalError = errorMapper.toException(
                        (HttpException) originalError);
            }
            if (originalError instanceof NetworkException) {
                NetworkException networkException = (NetworkException) originalError;
                getViewState().showMessage(networkException.getTitle(),
                        networkException.getDetail(), action);
            } else {
                LOGGER.error("Unexpected promo code error cause",
                        originalError != null ? originalError : error);
                getViewState().showError(error, action);
            }
        } else {
            if (error instanceof InternetUnavailableException) {
                getViewState().showErrorWithRetryFunc(error, action);
            } else {
                getViewState().showError(error, action);
            }
        }
    }

    /**
     * The view's back state follows hasSuggestedCode, not the autoApply field passed to the
     * router.
     */
    public final void setHasSuggestedCode(boolean hasSuggestedCode) {
        this.hasSuggestedCode = hasSuggestedCode;
        getViewState().setBackEnabled(hasSuggestedCode);
    }

    public final void updateLoadingState(boolean loadingState) {
        loading = loadingState;
        PromoCodeEnterView viewState = getViewState();
        // Each branch hides one part before showing the other.
        if (loading) {
            viewState.hideContent();
            viewState.showLoading();
        } else {
            viewState.hideLoading();
            viewState.showContent();

            // Focus moves to the entry field only when a suggested code exists, as decided in
            // onFirstViewAttach.
            if (hasSuggestedCode) {
                getViewState().setPromoCodeEnterFieldFocus();
            }
        }
    }

    private void startStateMachine() {
        PromoCodeStateMachineImpl machine = new PromoCodeStateMachineImpl(authManager, promotionsRepository, this, this, this,
                promoCodeState, subscribeScheduler, observeScheduler);
        // Assigned before setState, so that onStateEntered, which reads stateMachine, works even
        // if the first state is entered during setState.
        stateMachine = machine;

        if (initialStepClass == null) {
            machine.setState(StateFactory.createFinishState(machine));
        } else {
            machine.setState(StateFactory.createState(initialStepClass, machine));
        }
    }

    /**
     * Result handler of loadRequiredOperation, run on observeScheduler. Example: applyPromoCode
     * without auth sets pendingOperation to 1. An answer of NO_OPERATION_REQUIRED then shows
     * loading and completes authSubject, which ends applyClicks.
     */
    public final void handleRequiredOperation(AuthReqOperation requiredOperation) {
        switch (requiredOperation) {
            case AUTH_OPERATION_REQUIRED:
                router.showProgress();
                break;
            case PROFILE_OPERATION_REQUIRED:
            case PHONE_OPERATION_REQUIRED:
                router.hideProgress();
                break;
            case NO_OPERATION_REQUIRED:
                // pendingOperation must already be set, by PromotionsState entry or by
                // applyPromoCode. It is checked here before the switch unboxes it.
                Preconditions.checkNotNull(pendingOperation);
                // Values other than 0, 1 and 2 do nothing.
                switch (pendingOperation) {
                    case 0:
                        authSubject.onComplete();
                        break;
                    case 1:
                    case 2:
                        updateLoadingState(true);
                        authSubject.onComplete();
                        break;
                }
                break;
        }
    }

    /**
     * promoInfo is null when the state has no envelope, and the builder receives it as it is.
     */
    public final void showReferralInfo(boolean mode, ServiceCatalog promoInfo) {
        AuthorizedContent.AuthorizedContentBuilder builder = new AuthorizedContent.AuthorizedContentBuilder();
        AuthorizedContent authorizedContent = builder.setAuthorized(
                mode).setData(promoInfo).build();
        getViewState().showReferralInfo(authorizedContent);
    }

    @SuppressLint("CheckResult")
    private void loadRequiredOperation() {
        // The returned Disposable is not kept, hence the CheckResult suppression. Work runs on
        // subscribeScheduler and results arrive on observeScheduler. A failure is logged and shown
        // with retryRequiredOperation as its action, which starts this lookup again.
        profileRequirements.requiredOperation(ProfileDataDescriptor.defaultFieldsAlias)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleRequiredOperation,
                        t -> {
                            LOGGER.error("Cannot get required operation", t);
                            showPromoCodeError(t, this::retryRequiredOperation);
                        });
    }

    public void setPredefinedPromoCode(String predefinedPromoCode) {
        this.predefinedPromoCode = predefinedPromoCode;
    }

    public void setPromoCodeState(TaskResult promoCodeState) {
        this.promoCodeState = promoCodeState != null ? promoCodeState : new TaskResult();
    }

    public void setInitialStepClass(Class<? extends BaseState> initialStepClass) {
        this.initialStepClass = initialStepClass;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
}
