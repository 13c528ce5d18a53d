/*
 * Activates a paid subscription once the first view attaches, using the id, wallet result and
 * recurrence flag set beforehand. The result arrives on the observe scheduler. An active result is
 * reported to analytics and opens the success screen, an aborted one shows a message, and an error
 * shows a purchase error. SubscriptionPresenterBinder fills the dependency fields, and
 * SubscriptionFragment.onCreate calls the setters.
 */
package app.subscription2;

import io.reactivex.Scheduler;

import garvavo.api.SubscriptionApi2;

import app.ui.base2.SubscriptionPresenter;

import io.reactivex.functions.Consumer;

import app.analytics.subscription.SubscriptionPurchasedEvent;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

import app.payment.WalletResult;

import ru.yandex.med.entity.subscription.SubscriptionActivation;

import app.tracking2.TrackerDispatcher;

public class SubscriptionActivationPresenter extends SubscriptionPresenter<SubscriptionView> {

    public SubscriptionApi2 activationUseCase;
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public SubscriptionRouter router;
    public TrackerDispatcher analytics;

    public String subscriptionId;
    public WalletResult walletResult;
    /**
     * This is a boxed Boolean, so it stays null until setRecurrent runs; it is passed unchanged to
     * the activation call.
     */
    public Boolean recurrent;

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setWalletResult(WalletResult walletResult) {
        this.walletResult = walletResult;
    }

    public void setRecurrent(boolean recurrent) {
        this.recurrent = recurrent;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The setters must have run by this point, because activation reads the fields at once.
        activateSubscription();
    }

    public final void activateSubscription() {
        // The work subscribes on subscribeScheduler and delivers on observeScheduler; the
        // resulting disposable goes to the inherited subscribe, with 0 as its first argument.
        subscribe(0, activationUseCase.activateSubscriptionWithPayment(subscriptionId, walletResult, recurrent)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ActivationCallback(), this::handleError)
        );
    }

    public final void handleError(Throwable error) throws Exception {
        getViewState().showPurchaseError(error, router::close);
    }

    public final class ActivationCallback implements Consumer<SubscriptionActivation> {

        @Override
        public void accept(SubscriptionActivation activation) {
            // Statuses other than ACTIVE and ABORTED are ignored, so no message or navigation
            // follows them.
            switch (activation.getStatus()) {
                case ACTIVE:
                    analytics.dispatchEvent(new SubscriptionPurchasedEvent(subscriptionId, activation.getId()));
                    Map<String, Object> data = new HashMap<>();
                    data.put("orderId", activation.getId());
                    data.put("subscriptionId", subscriptionId);
                    AppMetrica.reportEvent("purchase", data);
                    router.openSuccessScreen();
                    break;
                case ABORTED:
                    // The activation token is shown as the message text, and closing the message
                    // closes the router.
                    getViewState().showMessage(activation.getToken(), router::close);
                    break;
            }
        }

    }

}
