/*
 * Contract the presenter drives: show and hide loading, deliver promotion data as a pair of
 * subscription details and an optional catalog, and announce a copied referral code. The error and
 * progress methods are inherited.
 */
package app.promotions;

import androidx.core.util.Pair;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import app.parcel.model.ServiceCatalog;
import app.subscription3.SubscriptionDetails;
import garvavo.view.BaseView;

public interface PromotionsView extends BaseView {

    void showReferralCodeCopied();

    void showLoading();

    void showPromotions(Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> data);

    void hideLoading();
}
