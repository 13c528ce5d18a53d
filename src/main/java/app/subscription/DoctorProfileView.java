package app.subscription;

import app.navigation.Dismissible;

import app.dto.ListItem;

import app.models.parcel.OrderInfo;

import app.payment.WalletResult;

import payment.view.PaymentPayloads;

import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * The members injector assigns this view to SubscriptionPresenter's router field. It also carries
 * the Dismissible contract.
 */
public interface DoctorProfileView extends Dismissible {

    void showEmptyState();

    void showRetryButton();

    void hideProgress();

    void showDoctorName(String name);

    void showChatRoom(String doctorId, WalletResult walletResult, boolean hasCondition);

    void showConsultationCreated(String title, String message, OrderInfo order);

    void showPaymentOptions(PaymentPayloads.SubscriptionData.SubscriptionPurchaseData data);

    void showSpecialistSelection(final GarvavoTaxonomy taxonomy, final GarvavoService service, final ListItem listItem);
}
