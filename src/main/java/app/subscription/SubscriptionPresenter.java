/*
 * Presenter for the subscription carousel screen. loadSubscriptions fetches the subscriptions,
 * rebuilds subscriptionsById (each display item's title mapped to the subscription that owns it)
 * and hands the view one flat list of items. Clicks look up the owning subscription by title, send
 * analytics, then start the item's action or send the user to sign-in. Every request runs on
 * ioScheduler, delivers on uiScheduler and is registered through subscribe under an operation key.
 * Title lookups only work after a load has succeeded, because the index is filled only by
 * SubscriptionsLoadedConsumer.
 */
package app.subscription;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import androidx.core.util.ObjectsCompat;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.payment.WalletResult;

import garvavo.api.SubscriptionApi2;

import io.sentry.android.core.SentryLogcatAdapter;

import payment.view.PaymentPayloads;

import checks.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import app.util.StringUtils;

import app.analytics.subscription.SubscriptionBuyClickedEvent;
import app.analytics.subscription.SubscriptionCheckoutBuyClickedEvent;
import app.analytics.subscription.SubscriptionExtendClickedEvent;
import app.analytics.subscription.SubscriptionScreenEnterEvent;
import app.analytics.subscription.SubscriptionUnsubscribeClickedEvent;

import domain.Repository;
import domain.ProfileRequirementsRepository;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.subscription.SubscriptionActivation;
import ru.yandex.med.entity.subscription.SubscriptionViewActionParams;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

import app.util2.NetworkErrors;

import app.tracking2.TrackerDispatcher;

import app.models.parcel.OrderInfo;
import app.models.parcel.SubscriptionDetails;

public class SubscriptionPresenter extends app.ui.base2.SubscriptionPresenter<SubscriptionView> {

    /**
     * Log tag used when the required-operation lookup fails.
     */
    public static final String TAG = "ps.r";

    /**
     * Collaborators are public fields that are never assigned in this class, so they must be set
     * from outside before any callback runs.
     */
    public ProfileRequirementsRepository userRepository;
    public Repository profileRepository;
    public TrackerDispatcher analytics;
    public SubscriptionApi2 subscriptionRepository;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;
    public DoctorProfileView router;

    /**
     * Keys under which requests are registered with subscribe and unsubscribe. unsubscribeLoading
     * uses only the two load keys, so cancel, purchase and required-operation requests are left
     * running.
     */
    private static final int LOAD_SUBS_OPERATION = 0;
    private static final int LOAD_SUB_DETAILS_OPERATION = 1;
    private static final int CANCEL_SUBSCRIPTION_OPERATION = 2;
    private static final int PURCHASE_SUBSCRIPTION_OPERATION = 3;
    private static final int REQUIRED_OPERATION = 4;

    /**
     * Keyed by item title, with the owning subscription as the value, so several titles can point
     * to one subscription. Insertion order is kept, which decides which title findSubscriptionKey
     * returns first.
     */
    public final Map<String, ru.yandex.med.entity.subscription.SubscriptionDetails> subscriptionsById = new LinkedHashMap<>();

    /**
     * selectedSubscriptionId and selectedViewId come from the fragment arguments and are only read
     * once, after the first successful load, to choose which card to scroll to.
     */
    public String selectedSubscriptionId;
    public String selectedViewId;
    /**
     * selectedSubscription and selectedItem are set together by onItemClicked and read by every
     * later action step.
     */
    public ru.yandex.med.entity.subscription.SubscriptionDetails selectedSubscription;
    public SubscriptionDetails selectedItem;
    public String parentScreen;

    /**
     * Becomes true after the first item delivery, so the initial scroll to a preselected card
     * happens only once.
     */
    public boolean loaded = false;

    public void setSelectedSubscriptionId(String selectedSubscriptionId) {
        this.selectedSubscriptionId = selectedSubscriptionId;
    }

    public void setParentScreen(String parentScreen) {
        this.parentScreen = parentScreen;
    }

    public void setSelectedViewId(String selectedViewId) {
        this.selectedViewId = selectedViewId;
    }

    /**
     * Requires an already clicked item whose action is BUY. It then re-checks that subscription's
     * server status, and ActivationResultConsumer chooses between an "already purchased" message
     * and the payment options.
     */
    public void onViewReady() {
        Preconditions.checkNotNull(selectedItem);
        SubscriptionViewActionParams actionParams = selectedItem.getActionParams();
        Preconditions.checkArgument(actionParams.getActionType() == SubscriptionViewActionParams.ActionType.BUY);
        if (selectedSubscription != null) {
            loadSubscriptionDetails();
        }
    }

    public void onCloseClicked() {
        router.close();
    }

    public void onInfoClicked() {
        router.openSubscriptionsArticle();
    }

    /**
     * Looks up the subscription that owns the item by its title and passes that subscription's
     * name to router.openUrl.
     */
    public void onSelectedItem(SubscriptionDetails selectedItem) {
        ru.yandex.med.entity.subscription.SubscriptionDetails
                subscriptionDetails = subscriptionsById.get(selectedItem.getTitle());
        String selectedName = subscriptionDetails.getName();
        router.openUrl(selectedName);
    }

    /**
     * Records the click and runs the item's action. The branch depends on whether profile
     * onboarding is complete.
     */
    public void onItemClicked(SubscriptionDetails clickedItem) {
        selectedItem = clickedItem;
        selectedSubscription = subscriptionsById.get(clickedItem.getTitle());

        // An EXPIRED subscription counts as an extend click; every other status counts as a buy
        // click.
        if (selectedSubscription.getStatus() == SubscriptionActivation.Status.EXPIRED) {
            analytics.dispatchEvent(new SubscriptionExtendClickedEvent(selectedSubscription.getId()));
        } else {
            analytics.dispatchEvent(new SubscriptionBuyClickedEvent(selectedSubscription.getId()));
        }
        final boolean profileComplete = profileRepository.isOnboardingComplete();
        if (profileComplete) {
            handleSelectedAction();
        }
        else
        {
            // With an incomplete profile, the list is emptied and loading is shown before sign-in
            // opens. The next loadSubscriptions call, for example the reload in the fragment's
            // onStart, refills the list.
            getViewState().showLoading();
            getViewState().showSubscriptions(Collections.emptyList());
            router.openSignIn();
        }
    }

    public void reload() {
        loadSubscriptions();
    }

    /**
     * Stops only the list and detail loads, which the fragment does in onStop.
     */
    public void unsubscribeLoading() {
        unsubscribe(LOAD_SUBS_OPERATION);
        unsubscribe(LOAD_SUB_DETAILS_OPERATION);
    }

    /**
     * Success and cancellation both clear the list and load it again, so the cards show the
     * server's current status either way.
     */
    public void onPaymentSuccess() {
        resetAndLoad();
    }

    public void onPaymentCancelled() {
        resetAndLoad();
    }

    /**
     * Hands off to the purchase screen with the wallet choice. resumePayment, by contrast,
     * purchases directly from this presenter.
     */
    public void startPaymentFlow(WalletResult walletResult) {
        analytics.dispatchEvent(new SubscriptionCheckoutBuyClickedEvent(selectedSubscription.getId()));
        router.openPurchase(selectedSubscription.getId(), walletResult, selectedItem.getActionParams().isVisible());
    }

    public void resumePayment(WalletResult walletResult) {
        analytics.dispatchEvent(new SubscriptionCheckoutBuyClickedEvent(selectedSubscription.getId()));
        activateSubscription(walletResult);
    }

    /**
     * Clears the cards and shows loading while the single subscription is fetched. Errors go
     * straight to showError.
     */
    private void loadSubscriptionDetails() {
        getViewState().showSubscriptions(Collections.emptyList());
        getViewState().showLoading();
        // true when the subscription is already active, i.e. not in a final status
        subscribe(LOAD_SUB_DETAILS_OPERATION, subscriptionRepository.getSubscription(selectedSubscription.getId())
                .map(s -> !SubscriptionActivation.Status.FINAL_STATUSES.contains(s.getStatus()))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new ActivationResultConsumer(),
                        getViewState()::showError));
    }

    /**
     * Purchases using the selected item's title as the identifier. On success, onActivated reloads
     * the list, and ItemsLoadedConsumer then hides loading. On failure, onRefreshError hides
     * loading and shows the error.
     */
    public final void activateSubscription(WalletResult walletResult) {
        getViewState().showLoading();
        final String subscriptionId = selectedItem.getTitle();
        subscribe(PURCHASE_SUBSCRIPTION_OPERATION, subscriptionRepository.purchaseSubscription(subscriptionId, walletResult)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onActivated,
                        this::onRefreshError));
    }

    public final void cancelSubscription() {
        getViewState().showLoading();
        // The title is also the subscriptionsById key, and onCancelInfoLoaded uses it to find the
        // real subscription id.
        final String subscriptionId = selectedItem.getTitle();
        // Runs under CANCEL_SUBSCRIPTION_OPERATION. On success the payment info and item title go
        // to onCancelInfoLoaded.
        subscribe(CANCEL_SUBSCRIPTION_OPERATION, subscriptionRepository.getPaymentInfo(subscriptionId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe((paymentInfo) -> onCancelInfoLoaded(subscriptionId, paymentInfo),
                        this::onCancelInfoError));
    }

    /**
     * Unlike a bare loadSubscriptions, this resets the view first, so stale cards are not shown
     * while the new data is loading.
     */
    public final void resetAndLoad() {
        getViewState().showLoading();
        getViewState().showSubscriptions(Collections.emptyList());
        loadSubscriptions();
    }

    /**
     * The index and the screen-enter event are handled in doOnSuccess before mapping. By the time
     * ItemsLoadedConsumer shows items on uiScheduler, title lookups for clicks already work.
     */
    public final void loadSubscriptions() {
        subscribe(LOAD_SUBS_OPERATION, subscriptionRepository.getSubscriptions()
                .doOnSuccess(new SubscriptionsLoadedConsumer())
                .map(new SubscriptionsToItemsMapper())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new ItemsLoadedConsumer(),
                        this::handleLoadError));
    }

    /**
     * Dispatches on the item's action type. Types other than BUY, CANCEL_NEXT and RESUME do
     * nothing.
     */
    private void handleSelectedAction() {
        SubscriptionViewActionParams actionParams = selectedItem.getActionParams();
        switch (actionParams.getActionType()) {
            case BUY:
                router.showPaymentOptions(
                        new PaymentPayloads.SubscriptionData.SubscriptionPurchaseData(
                                selectedSubscription.getId(),
                                selectedItem.getActionParams().isVisible()));
                break;
            case CANCEL_NEXT:
                cancelSubscription();
                break;
            case RESUME:
                resumePayment(WalletResult.Resume.INSTANCE);
                break;
        }
    }

    private void handleLoadError(Throwable throwable) {
        // Unauthorized errors check which auth step is required instead of showing an error. An
        // offline error's retry loads again; other errors pass router::close as the error callback.
        if (NetworkErrors.isUnauthorized(throwable)) {
            checkRequiredOperation();
        } else if(throwable instanceof InternetUnavailableException){
            getViewState().showErrorWithRetryFunc(throwable,this::reload);
        }else{
            getViewState().showError(throwable,router::close);
        }
    }

    /**
     * Asks which auth step the default profile fields still need. A failure is only logged, and
     * the view is left as it was.
     */
    private void checkRequiredOperation() {
        subscribe(REQUIRED_OPERATION,
                userRepository.requiredOperation(ProfileDataDescriptor.defaultFieldsAlias)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe(this::handleRequiredOperation,
                                throwable -> SentryLogcatAdapter.e(TAG,
                                        "Cannot get required operation",
                                        throwable)));
    }

    /**
     * Phone, profile and agreement requirements all open the profile data screen. No requirement
     * reloads the list, and an auth requirement opens sign-in. Any other value is ignored.
     */
    private void handleRequiredOperation(AuthReqOperation authReqOperation) {
        switch (authReqOperation) {
            case PHONE_OPERATION_REQUIRED:
            case PROFILE_OPERATION_REQUIRED:
            case AGREEMENTS_CONFIRMATION_REQUIRED:
                router.openProfileData();
                break;
            case NO_OPERATION_REQUIRED:
                loadSubscriptions();
                break;
            case AUTH_OPERATION_REQUIRED:
                router.openSignIn();
        }
    }

    /**
     * viewId is the item title captured in cancelSubscription. It resolves to the subscription id
     * used by both the analytics event and the cancel screen, and the title is passed on as well.
     */
    public final void onCancelInfoLoaded(final String viewId,
                                         OrderInfo paymentInfo) throws Exception {
        getViewState().hideLoading();
        final ru.yandex.med.entity.subscription.SubscriptionDetails details = subscriptionsById.get(viewId);
        final String subscriptionId = details.getId();
        analytics.dispatchEvent(new SubscriptionUnsubscribeClickedEvent(subscriptionId));
        router.openCancelSubscription(subscriptionId, viewId, paymentInfo);
    }

    /**
     * Hides loading and shows the error when fetching payment info for cancellation fails.
     */
    public final void onCancelInfoError(Throwable throwable) throws Exception {
        SubscriptionView view = getViewState();
        view.hideLoading();
        view.showError(throwable);
    }

    /**
     * The activation value is not used; a fresh list load picks up the new status.
     */
    public final void onActivated(SubscriptionActivation activation) throws Exception {
        loadSubscriptions();
    }

    /**
     * Purchase failures end here: loading is hidden, then the error is shown.
     */
    public final void onRefreshError(Throwable throwable) throws Exception {
        SubscriptionView view = getViewState();
        view.hideLoading();
        view.showError(throwable);
    }

    /**
     * Receives true when the fetched status is not in FINAL_STATUSES. True reloads the list and
     * shows the "already purchased" message. False (a final status) opens the payment options for
     * the selected subscription, built the same way as in the BUY branch of handleSelectedAction.
     */
    public class ActivationResultConsumer implements Consumer<Boolean> {

        @Override
        public void accept(Boolean activated) {
            if (activated) {
                loadSubscriptions();
                getViewState().showSubscriptionAlreadyPurchasedMessage();
            } else {
                router.showPaymentOptions(
                        new PaymentPayloads.SubscriptionData.SubscriptionPurchaseData(
                                selectedSubscription.getId(),
                                selectedItem.getActionParams().isVisible()));
            }
        }
    }

    /**
     * Flattens the items of each subscription into one list, keeping order. For example,
     * subscriptions with items [a, b] and [c] give [a, b, c]. blockingGet returns at once because
     * the source is an in-memory iterable.
     */
    public class SubscriptionsToItemsMapper implements Function<List<ru.yandex.med.entity.subscription.SubscriptionDetails>, List<SubscriptionDetails>> {

        @Override
        public List<SubscriptionDetails> apply(List<ru.yandex.med.entity.subscription.SubscriptionDetails> subscriptionDetails) {
            return Observable.fromIterable(subscriptionDetails)
                    .flatMap((subs) -> Observable.fromIterable(subs.getItems()))
                    .toList()
                    .blockingGet();
        }
    }

    /**
     * Hides loading and shows the items on every load. On the first load only, it picks a card to
     * scroll to. selectedSubscriptionId takes precedence and is turned into a title. If that id
     * matches nothing, the result is null and selectedViewId is not tried. A null or empty id
     * means no scroll.
     */
    public class ItemsLoadedConsumer implements Consumer<List<SubscriptionDetails>> {

        @Override
        public void accept(List<SubscriptionDetails> subscriptionDetails) {
            SubscriptionView view = getViewState();
            view.hideLoading();
            view.showSubscriptions(subscriptionDetails);
            if (!loaded) {
                loaded = true;
                String viewId = selectedSubscriptionId != null ? findSubscriptionKey(selectedSubscriptionId) : selectedViewId;
                if (!StringUtils.isEmpty(viewId)) {
                    view.selectSubscriptionView(viewId);
                }
            }
        }

        /**
         * Scans the index in insertion order and returns the first title whose subscription id
         * equals the argument, or null. ObjectsCompat.equals lets either id be null.
         */
        public final String findSubscriptionKey(String subscriptionId) {
            for (Map.Entry<String, ru.yandex.med.entity.subscription.SubscriptionDetails> entry : subscriptionsById.entrySet()) {
                ru.yandex.med.entity.subscription.SubscriptionDetails up = entry.getValue();
                if (ObjectsCompat.equals(subscriptionId, up.getId())) {
                    return entry.getKey();
                }
            }
            return null;
        }
    }

    /**
     * Dispatches the screen-enter event with the raw list and parentScreen, then rebuilds the
     * index from scratch. If two subscriptions share an item title, the later one wins.
     */
    public class SubscriptionsLoadedConsumer implements Consumer<List<ru.yandex.med.entity.subscription.SubscriptionDetails>> {

        @Override
        public void accept(List<ru.yandex.med.entity.subscription.SubscriptionDetails> subscriptionDetails) {
            analytics.dispatchEvent(new SubscriptionScreenEnterEvent(subscriptionDetails, parentScreen));
            subscriptionsById.clear();
            for (ru.yandex.med.entity.subscription.SubscriptionDetails consultationModel : subscriptionDetails) {
                for (SubscriptionDetails consultationCardModel : consultationModel.getItems()) {
                    subscriptionsById.put(consultationCardModel.getTitle(), consultationModel);
                }
            }
        }
    }
}
