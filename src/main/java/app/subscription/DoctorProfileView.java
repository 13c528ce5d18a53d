/*
 * Routing contract for the subscription screens that also inherits Dismissible; it declares only
 * void calls and holds no state. SubscriptionPresenterMembersInjector assigns an implementation to
 * the presenter's router field.
 */
package app.subscription;

import app.navigation.Dismissible;

import app.dto.ListItem;

import app.models.parcel.OrderInfo;

import app.payment.WalletResult;

import payment.view.PaymentPayloads;

import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface DoctorProfileView extends Dismissible {

    void openProfileData();

    void openSubscriptionsArticle();

    void openSignIn();

    void openUrl(String url);

    void openPurchase(String subscriptionId, WalletResult walletResult, boolean isRecurrent);

    void openCancelSubscription(String title, String message, OrderInfo order);

    void showPaymentOptions(PaymentPayloads.SubscriptionData.SubscriptionPurchaseData data);

    void showSpecialistSelection(final GarvavoTaxonomy taxonomy, final GarvavoService service, final ListItem listItem);
}
