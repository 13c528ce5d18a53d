/*
 * Commands the presenter sends to the promo code screen: show the code, show the referral info, or
 * ask for confirmation before changing the code.
 */
package promocode2;

import app.inbox.model.NotificationPayload;
import app.parcel.model.ServiceCatalog;

import moxy.MvpView;

public interface PromoCodeScreenView extends MvpView {
    void showPromoCode(NotificationPayload promoCode);

    void showChangePromoCodeDialog();

    void showReferralInfo(ServiceCatalog referralInfoEntityGson);
}
