/*
 * Drives the subscription details screen. It loads the subscription by id, keeps the response in
 * the subscription field, and tells the view which button label and activations to show. The
 * primary action branches on activation status and authorization into a specialist-selection load,
 * a purchase flow or sign-in. Each RxJava stream runs on ioScheduler, delivers on mainScheduler
 * and is passed to the base subscribe under one of four integer keys. ActivationsMapper stores the
 * response before SubscriptionLoadedConsumer reads it, and initialLoadDone changes what a pending
 * result shows.
 */
package app.ui.subscription;

import io.reactivex.Scheduler;

import app.dto.ListItem;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.payment.WalletResult;

import app.res.StringIds;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import io.sentry.android.core.SentryLogcatAdapter;

import payment.view.PaymentPayloads;

import checks.Preconditions;

import java.util.List;

import app.ui.base2.SubscriptionPresenter;

import garvavo.repository.GarvavoBasicApi;

import kotlin.Triple;

import app.analytics.subscription.SubscriptionCheckoutBuyClickedEvent;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import app.subscription.DoctorProfileView;

import app.resources2.StringResolver;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.subscription.SubscriptionActivation;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.subscription.SubscriptionViewActionParams;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

import app.util2.NetworkErrors;

import app.tracking2.TrackerDispatcher;


public class SubscriptionDetailsPresenter extends SubscriptionPresenter<SubscriptionView> {

  /**
   * Log tag for the Sentry logcat error reports in this class.
   */
  public static final String TAG = "os.s";

  /**
   * Keys passed to the base subscribe and unsubscribe. disposeSubscriptions uses only
   * ACTIVATIONS_LOAD and ACTIVATION_CHECK.
   */
  private static final int ACTIVATIONS_LOAD = 0;
  private static final int TAXONOMY_LOAD = 1;
  private static final int ACTIVATION_CHECK = 2;
  private static final int AUTH_CHECK = 3;

  /**
   * Set true the first time a loaded result is shown in full, which happens only when that result
   * is not pending. Until then, every pending result shows the pending message instead of the
   * details.
   */
  public boolean initialLoadDone = false;

  public Scheduler mainScheduler;
  public Scheduler ioScheduler;
  public StringResolver resources;
  public GarvavoTaxonomyApi servicesRepository;
  public DoctorProfileView paymentRouter;
  public ProfileRequirementsRepository authRouter;
  public Repository operationChecker;
  public SubscriptionApi2 subscriptionRepository;
  public TrackerDispatcher eventBus;
  public GarvavoBasicApi taxonomyRepository;
  /**
   * Id queried by loadSubscription. It is set only through setSelectedSubscriptionId.
   */
  public String subscriptionId;
  /**
   * Latest loaded subscription, null until the first load maps a response. ActivationsMapper
   * writes it on the io scheduler, and the consumers and actions read it on the main scheduler.
   */
  public SubscriptionDetails subscription;

  /**
   * Skips the status check when no subscription has been loaded yet.
   */
  public void onScreenShown() {
    Preconditions.assertNotNull(subscription);
    if (subscription != null) {
      refreshSubscriptionStatus();
    }
  }

  public void close() {
    paymentRouter.close();
  }

  /**
   * A pending (non-final) status loads specialist data. Otherwise an authorized user goes to the
   * buy screen and anyone else goes to sign-in. Precondition: subscription has been loaded,
   * because it is read without a null check.
   */
  public void onPrimaryAction() {
    if (this.isPendingStatus(subscription.getStatus())) {
      loadTaxonomyAndServices();
    } else if (operationChecker.isAuthorized()) {
      openBuyScreen();
    } else {
      paymentRouter.openSignIn();
    }
  }

  public void onRetry() {
    loadSubscription();
  }

  /**
   * Stops only the streams keyed ACTIVATIONS_LOAD and ACTIVATION_CHECK.
   */
  public void disposeSubscriptions() {
    unsubscribe(ACTIVATIONS_LOAD);
    unsubscribe(ACTIVATION_CHECK);
  }

  public void showDialogError() {
    getViewState().showEmptyMessage();
  }

  public void onCloseClicked() {
    paymentRouter.close();
  }

  /**
   * Dispatches the buy-click analytics event first, then opens purchase with the wallet result and
   * the visible flag of the first item's action params. Requires a loaded subscription with at
   * least one item whose action params are non-null.
   */
  public void onPaymentResult(WalletResult result) {
    eventBus.dispatchEvent(new SubscriptionCheckoutBuyClickedEvent(subscription.getId()));
    paymentRouter.openPurchase(subscription.getId(), result, subscription.getItems().get(0).getActionParams().isVisible());
  }

  /**
   * Asks which profile step is still needed for the default fields. Errors are only logged, and no
   * view method is called.
   */
  public final void checkRequiredOperation() {
    subscribe(AUTH_CHECK, authRouter
        .requiredOperation(ProfileDataDescriptor.defaultFieldsAlias)
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe(this::handleRequiredOperation, e -> SentryLogcatAdapter.e(TAG, "Cannot get required operation", e))
    );
  }

  /**
   * Missing auth opens sign-in, and the agreements, profile or phone steps open profile data. When
   * nothing is required, the subscription reloads. A constant not listed here does nothing.
   */
  private void handleRequiredOperation(AuthReqOperation operation) {
    switch (operation) {
      case AUTH_OPERATION_REQUIRED:
        paymentRouter.openSignIn();
        break;
      case AGREEMENTS_CONFIRMATION_REQUIRED:
      case PROFILE_OPERATION_REQUIRED:
      case PHONE_OPERATION_REQUIRED:
        paymentRouter.openProfileData();
        break;
      case NO_OPERATION_REQUIRED:
        loadSubscription();
        break;
    }
  }

  /**
   * The mapper stores the full response in subscription and passes on only its items.
   * SubscriptionLoadedConsumer therefore receives the items list but reads the status from the
   * stored field.
   */
  public final void loadSubscription() {
    subscribe(ACTIVATIONS_LOAD, subscriptionRepository.getSubscription(subscriptionId)
        .map(new ActivationsMapper())
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe(new SubscriptionLoadedConsumer(),
            this::onLoadError));
  }

  /**
   * Only a BUY action opens payment options. Missing action params or any other action type do
   * nothing. Because it uses the first item, the items list must be non-empty.
   */
  public final void openBuyScreen() {
    SubscriptionViewActionParams actionParams = subscription.getItems().get(0).getActionParams();
    if (actionParams == null) {
      return;
    }
    switch (actionParams.getActionType()) {
      case BUY:
        paymentRouter.showPaymentOptions(new PaymentPayloads.SubscriptionData.SubscriptionPurchaseData(subscription.getId(), actionParams.isVisible()));
        break;
      default:
        break;
    }
  }

  public void setSelectedSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  /**
   * The description serves as the speciality for both the taxonomy and the services requests. The
   * three sources are zipped pairwise into one Triple, so each emission waits for one value from
   * every source. doFinally hides the loading indicator on completion, error or disposal.
   */
  public final void loadTaxonomyAndServices() {
    String speciality = subscription.getDescription();
    getViewState().showLoading();
    subscribe(TAXONOMY_LOAD,
        servicesRepository.observeTaxonomy(speciality)
            .zipWith(servicesRepository.getServicesData(speciality).toObservable(), this::zipTaxonomyWithData)
            .zipWith(servicesRepository.observeDoctor("489").toObservable(), this::combineWithOperation)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doFinally(this::onLoadingFinished)
            .subscribe(doctorServices -> onTaxonomyLoaded(doctorServices),
                e -> SentryLogcatAdapter.e(TAG, "Cannot get required operation", e)
            )
    );
  }

  public final Pair<GarvavoTaxonomy, GarvavoServicesData> zipTaxonomyWithData(GarvavoTaxonomy taxonomy, GarvavoServicesData data) {
    return new Pair<>(taxonomy, data);
  }

  /**
   * Flattens the pair and the third value into one Triple for onTaxonomyLoaded.
   */
  public final Triple<GarvavoTaxonomy, GarvavoServicesData, ListItem> combineWithOperation(Pair<GarvavoTaxonomy, GarvavoServicesData> taxonomyDataPair, ListItem authCheck) {
    return new Triple<>(taxonomyDataPair.first, taxonomyDataPair.second, authCheck);
  }

  public final void onLoadingFinished() throws Exception {
    getViewState().hideLoading();
  }

  /**
   * Passes the taxonomy, the services data's default service and the third value to specialist
   * selection.
   */
  public final void onTaxonomyLoaded(Triple<GarvavoTaxonomy, GarvavoServicesData, ListItem> triple) throws Exception {
    paymentRouter.showSpecialistSelection(triple.getFirst(), triple.getSecond().getDefaultGarvavoService(), triple.getThird());
  }

  /**
   * Any status outside FINAL_STATUSES counts as pending, so only the statuses listed there count
   * as settled.
   */
  public boolean isPendingStatus(SubscriptionActivation.Status status) {
    return !SubscriptionActivation.Status.FINAL_STATUSES.contains(status);
  }

  /**
   * Shows loading, fetches the stored subscription's id again and maps the result to its pending
   * flag for ActivationCheckConsumer. Errors go to the view's showError.
   */
  @SuppressLint("CheckResult")
  public final void refreshSubscriptionStatus() {
    getViewState().showLoading();
    subscribe(ACTIVATION_CHECK, subscriptionRepository.getSubscription(subscription.getId())
        .map(this::isSubscriptionPending)
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe(new ActivationCheckConsumer(), getViewState()::showError));
  }

  public final Boolean isSubscriptionPending(SubscriptionDetails subscription) throws Exception {
    return isPendingStatus(subscription.getStatus());
  }

  /**
   * Static accessors that let the inner classes read and write the presenter's subscription and
   * initialLoadDone state.
   */
  public static SubscriptionDetails getSubscription2(SubscriptionDetailsPresenter presenter) {
    return presenter.subscription;
  }

  public static void setSubscription(SubscriptionDetailsPresenter presenter, SubscriptionDetails subscription) {
    presenter.subscription = subscription;
  }

  public static boolean isInitialLoadDone(SubscriptionDetailsPresenter presenter) {
    return presenter.initialLoadDone;
  }

  public static void setInitialLoadDone(SubscriptionDetailsPresenter presenter, boolean done) {
    presenter.initialLoadDone = done;
  }

  /**
   * Combines a side effect and a transform in one step: it stores the whole response on the
   * presenter, then emits its items for SubscriptionLoadedConsumer.
   */
  public class ActivationsMapper implements Function<SubscriptionDetails, List<app.models.parcel.SubscriptionDetails>> {
    public ActivationsMapper() {
    }

    @Override
    public List<app.models.parcel.SubscriptionDetails> apply(SubscriptionDetails response) {
      setSubscription(SubscriptionDetailsPresenter.this, response);
      return response.getItems();
    }
  }

  /**
   * An unauthorized error leads to the required-auth check instead of an error message. Offline
   * errors get a retry-capable error whose retry loads again, and all other errors a plain one
   * that closes the screen through its action.
   */
  public final void onLoadError(Throwable error) {
    if (NetworkErrors.isUnauthorized(error)) {
      checkRequiredOperation();
    } else if (error instanceof InternetUnavailableException) {
      getViewState().showErrorWithRetryFunc(error, this::onRetry);
    } else {
      getViewState().showError(error, paymentRouter::close);
    }
  }

  /**
   * Chooses what the view shows for a loaded subscription. On a first load with a pending status,
   * only the pending message is shown: loading is not hidden and initialLoadDone stays false. On a
   * later non-pending load, loading is hidden and the button takes the first item's action title,
   * or the default text when there are no items or no params. That item's activations are then
   * shown and initialLoadDone is set.
   */
  public class SubscriptionLoadedConsumer implements Consumer<List<app.models.parcel.SubscriptionDetails>> {
    public SubscriptionLoadedConsumer() {
    }

    @Override
    public void accept(List<app.models.parcel.SubscriptionDetails> subscriptions) {
      if (!isInitialLoadDone(SubscriptionDetailsPresenter.this) && isPendingStatus(getSubscription2(SubscriptionDetailsPresenter.this).getStatus())) {
        getViewState().showErrorMessage();
      } else {
        SubscriptionView view = getViewState();
        view.hideLoading();
        // After the first full display, a pending status labels the button with the pending text
        // instead of an action title.
        if ((isPendingStatus(getSubscription2(SubscriptionDetailsPresenter.this).getStatus()))) {
          view.showRetryButton(resources.getString(StringIds.activationPendingButton));
        } else {
          if (subscriptions.size() > 0 && subscriptions.get(0).getActionParams() != null) {
            view.showRetryButton(subscriptions.get(0).getActionParams().getTitle());
          } else {
            view.showRetryButton(resources.getString(StringIds.defaultActionButton));
          }
        }
        if (subscriptions.size() > 0) {
          view.showActivations(subscriptions.get(0));
        }
        setInitialLoadDone(SubscriptionDetailsPresenter.this, true);
      }
    }
  }

  /**
   * While the status is still pending, this reloads the subscription and shows the pending
   * message. Once settled, it opens payment options for the first item if that item has action
   * params, and otherwise only hides loading.
   */
  public class ActivationCheckConsumer implements Consumer<Boolean> {
    public ActivationCheckConsumer() {
    }

    @Override
    public void accept(Boolean isPending) {
      if (isPending) {
        retryLoad(SubscriptionDetailsPresenter.this);
        getViewState().showErrorMessage();
        return;
      }
      SubscriptionViewActionParams actionParams = getSubscription2(SubscriptionDetailsPresenter.this).getItems().get(0).getActionParams();
      if (actionParams == null) {
        getViewState().hideLoading();
        return;
      }
      paymentRouter.showPaymentOptions(new PaymentPayloads.SubscriptionData.SubscriptionPurchaseData(getSubscription2(SubscriptionDetailsPresenter.this).getId(), actionParams.isVisible()));
    }
  }

  /**
   * Static entry point so the inner consumer can restart the load.
   */
  public static void retryLoad(SubscriptionDetailsPresenter presenter) {
    presenter.loadSubscription();
  }


}
