/*
 * Drives one wallet payment. It fetches the external payment page for the PaymentPayloads, tells
 * the view to show it, and turns page events or backend status checks into a WalletResult or an
 * error close. Each request subscribes on ioScheduler, observes on uiScheduler, and turns the
 * view's progress on at subscribe and off at finish. The page load is tracked under subscription
 * id 3 and both status checks under id 4, so cancelRequests and the result handlers can drop them
 * by id. externalPaymentData is saved when the page loads; every status check needs it, and it
 * supplies the session id on success.
 */
package payment.view;

import app.analytics.HealthPaymentSuccessEvent;

import repository.CallRepository;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;
import app.payment.WalletResult;

import io.reactivex.disposables.Disposable;

import app.log.Logger2;
import app.log.Logs;

import payment.PaymentMethod;

import ru.yandex.med.kit.ui.base.SubscriptionPresenter;

import io.reactivex.Scheduler;

import storage.LocalStorage;

import app.tracking2.TrackerDispatcher;

public class WalletPresenter extends SubscriptionPresenter<PaymentView> {
    public static final Logger2 LOG = Logs.createLogger("WalletPresenter");

    /**
     * When true, onResume loads the page; when false, onResume finishes as Cancelled. Nothing here
     * sets it to false, and the fragment sets it to true right before its onResume call.
     */
    public boolean firstLoad = true;

    public PaymentPayloads walletData;

    public PaymentMethod paymentMethod;

    public CallRepository repository;

    public Scheduler ioScheduler;

    public Scheduler uiScheduler;

    public TrackerDispatcher eventBus;

    public LocalStorage externalPaymentLauncher;

    /**
     * Null until onExternalPaymentLoaded runs; while it is null, both status checks close as
     * cancelled without sending a request.
     */
    public ErrorType externalPaymentData;

    public WalletPresenter() {
        // Payture is the default, so onResume loads the external page unless setPaymentMethod
        // picks another method.
        paymentMethod = PaymentMethod.Payture.INSTANCE;
    }

    /**
     * The Disposable parameter and the throws clause, here and in the other progress helpers, only
     * let these methods fit RxJava's Consumer and Action for doOnSubscribe and doFinally.
     */
    private void showLoadingProgress(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    private void hideLoadingProgress() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * The payment data is saved before info goes to the view, so a status check triggered from the
     * loaded page already has it.
     */
    private void onExternalPaymentLoaded(PaymentInfo<ErrorType> info) throws Exception {
        this.externalPaymentData = info.getPaymentData();
        getViewState().loadPayture(info);
    }

    private void onExternalPaymentError(Throwable e) throws Exception {
        LOG.error("Loading external payment error: ", e);

        getViewState().showExternalPaymentPageError(e);
    }

    private void showPaymentProgress(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    private void hideProgressAfterLoad() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Any status other than Paid closes as cancelled. Paid goes through onPaymentSucceeded with the
     * paid session's id.
     */
    private void onPaymentStatusLoaded(PaymentStatus status) throws Exception {
        if (status instanceof PaymentStatus.Paid) {
            onPaymentSucceeded(paidSessionId());
        } else {
            getViewState().cancelAndClose();
        }
    }

    private void onPaymentStatusError(Throwable e) throws Exception {
        LOG.error("Loading external payment status error: ", e);

        getViewState().closeWithPaymentError(e);
    }

    private void showSbpProgress(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    private void hideSbpProgress() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Splits outcomes the same way as onPaymentStatusLoaded; only the debug logging differs.
     */
    private void onSbpPaymentStatusLoaded(PaymentStatus status) throws Exception {
        if (status instanceof PaymentStatus.Paid) {
            LOG.debug("SBP payment successful");
            onPaymentSucceeded(paidSessionId());
        } else {
            LOG.debug("SBP payment not completed, closing");
            getViewState().cancelAndClose();
        }
    }

    private void onSbpPaymentStatusError(Throwable e) throws Exception {
        LOG.error("SBP payment status check error: ", e);
        getViewState().closeWithPaymentError(e);
    }

    /**
     * The consultation session that the status check found paid; null for other purchases.
     */
    private String paidSessionId() {
        // Null, or any ErrorType other than Payload, yields null, and WalletResult.Success then
        // carries that null.
        return externalPaymentData instanceof ErrorType.Payload ? ((ErrorType.Payload) externalPaymentData).getSessionId() : null;
    }

    /**
     * Reads walletData once, when the chain is built, so a later setWalletData does not affect a
     * request that has already started.
     */
    public final void loadExternalPayment() {
        PaymentPayloads data = walletData;
        // Tracked under id 3 so that cancelRequests can drop it. ioScheduler is passed to subscribeOn and
        // uiScheduler to observeOn, as in every chain here.
        subscribe(
                3,
                repository
                        .getExternalPayment(data)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe(this::showLoadingProgress)
                        .doFinally(this::hideLoadingProgress)
                        .subscribe(this::onExternalPaymentLoaded, this::onExternalPaymentError)
        );
    }

    public void checkPaymentStatus() {
        PaymentPayloads data = walletData;
        // Without a payload or loaded payment data it closes as cancelled right away, with no
        // request and no progress shown.
        if (data == null || externalPaymentData == null) {
            getViewState().cancelAndClose();
            return;
        }

        // Shares id 4 with checkSbpPaymentStatus, so unsubscribe(4) in onPaymentCancelled,
        // onPaymentFailed and onPaymentSucceeded targets whichever of the two checks is pending.
        subscribe(
                4,
                repository.getPaymentStatus(data, externalPaymentData)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe(this::showPaymentProgress)
                        .doFinally(this::hideProgressAfterLoad)
                        .subscribe(this::onPaymentStatusLoaded, this::onPaymentStatusError)
        );
    }

    public void checkSbpPaymentStatus() {
        LOG.debug("SBP payment interrupted, checking status on backend");
        PaymentPayloads data = walletData;
        // Local copies keep the null check and the request on the same two values.
        ErrorType errorType = externalPaymentData;

        if (data == null || errorType == null) {
            getViewState().cancelAndClose();
            return;
        }

        subscribe(
                4,
                repository.getPaymentStatus(data, errorType)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe(this::showSbpProgress)
                        .doFinally(this::hideSbpProgress)
                        .subscribe(this::onSbpPaymentStatusLoaded, this::onSbpPaymentStatusError)
        );
    }

    /**
     * A page load dropped here is not restarted by this class; only another onResume call with
     * firstLoad true starts it again.
     */
    public void cancelRequests() {
        unsubscribe(3);
        unsubscribe(4);
    }

    /**
     * Closes through the error path with a null error rather than through cancelAndClose. The
     * status check under id 4 is dropped first.
     */
    public void onPaymentCancelled() {
        unsubscribe(4);
        getViewState().closeWithPaymentError(null);
    }

    /**
     * Shows the page error with a null throwable. The fragment's message callback then closes the
     * activity with that same null.
     */
    public void onPaymentFailed() {
        unsubscribe(4);
        getViewState().showExternalPaymentPageError(null);
    }

    /**
     * The success event is dispatched before the pending status check is dropped. payload is the
     * paid session's id when success comes from a status check instead of the page.
     */
    public void onPaymentSucceeded(String payload) {
        eventBus.dispatchEvent(new HealthPaymentSuccessEvent());
        unsubscribe(4);

        WalletResult walletResult = new WalletResult.Success(payload);
        finishWithWalletResult(walletResult);
    }

    public final void finishWithWalletResult(WalletResult walletResult) {
        getViewState().finishWithWalletResult(walletResult);
    }

    /**
     * With firstLoad false it finishes as Cancelled whatever the method is. With firstLoad true,
     * only Payture loads anything; for any other method this call does nothing.
     */
    public void onResume() {
        if (!firstLoad) {
            finishWithWalletResult(WalletResult.Cancelled.INSTANCE);
        } else {
            if (paymentMethod instanceof PaymentMethod.Payture) {
                loadExternalPayment();
            }
        }
    }

    public void setWalletData(PaymentPayloads walletData) {
        this.walletData = walletData;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
