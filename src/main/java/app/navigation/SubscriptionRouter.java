/*
 * Implements the doctor profile view for subscriptions. Payment, cancel and purchase screens are
 * started from the current content fragment so their results return to it, under codes 2, 1 and 0.
 * Profile data is started from the activity and returns there under 1020, and the other routes
 * start plain screens.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.auth.presenter.AuthActivity;
import app.di.WalletFacade;
import app.models.parcel.OrderInfo;
import app.payment.WalletResult;
import app.garvavo.items.GarvavoConsultation;
import app.dto.ListItem;
import app.ui.base2.BaseActivity;
import app.util2.IntentUtils;
import app.util.StringUtils;
import payment.view.PaymentPayloads;

import app.subscription.DoctorProfileView;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.article.item.ArticleActivity;
import ru.yandex.med.ui.subscriptions.cancel.CancelSubscriptionActivity;
import ru.yandex.med.ui.subscriptions.purchase.PurchaseSubscriptionActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;

public class SubscriptionRouter extends BaseNavigator implements DoctorProfileView {

    public SubscriptionRouter(BaseActivity activity) {
        super(activity);
    }

    /**
     * The wallet intent is started by the content fragment found at call time, so the result lands
     * in that fragment's onActivityResult under the given code; a content fragment has to be
     * present when this runs.
     */
    public final void startSubscriptionActivity(PaymentPayloads.SubscriptionData subscriptionData, int subscriptionDataRequestCode) {
        final Intent intent =
                WalletFacade.createIntent(this.getActivity(), subscriptionData);
        Fragment fragment = this.findContentFragment();
        fragment.startActivityForResult(intent, subscriptionDataRequestCode);
    }

    @Override
    public void showPaymentOptions(PaymentPayloads.SubscriptionData.SubscriptionPurchaseData subscriptionPurchaseData) {
        // The purchase data is a kind of subscription data, so it goes straight to the shared
        // helper with request code 2.
        this.startSubscriptionActivity(subscriptionPurchaseData, 2);
    }

    @Override
    public void openCancelSubscription(String productTitle, String purchaseId, OrderInfo orderInfo) {
        final Intent intent =
                CancelSubscriptionActivity.createIntent(this.getActivity(),
                        productTitle,
                        purchaseId,
                        orderInfo);
        Fragment fragment = this.findContentFragment();
        // Started from the fragment, so request code 1 reaches the content fragment and not the
        // activity.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void openSignIn() {
        AuthActivity activity = ((AuthActivity) getActivity());
        activity.startAuthSimple("subscriptions");
    }

    @Override
    public void openPurchase(final String subscriptionId,
                             final WalletResult walletResult,
                             final boolean isRecurrent) {
        final Intent intent = PurchaseSubscriptionActivity.newPurchaseIntent(this.getActivity(), subscriptionId, walletResult,
                isRecurrent);
        Fragment fragment = this.findContentFragment();
        // Request code 0 keeps purchase results apart from payment (2) and cancel (1) results in
        // the same fragment.
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void openProfileData() {
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(2);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);
        final Intent intent =
                ProfileDataActivity.createIntent(getActivity(), params);
        // Same params and code 1020 as MainRouter.hideProgress.
        getActivity().startActivityForResult(intent, 1020);
    }

    @Override
    public void openSubscriptionsArticle() {
        // The article address is the article's link, with "card" as its type.
        GarvavoConsultation article = new GarvavoConsultation
                .ConsultationBuilder()
                .setLink("https://articles.example/media/health/subscription-packages")
                .setType("card")
                .setJavaScriptEnabled(false)
                .build();
        // The article is built with JavaScript turned off before it goes to the article screen.
        Intent intent = ArticleActivity.createIntent(this.getActivity(), article);
        startActivitySafe(intent);
    }

    @Override
    public void openUrl(String articleUrl) {
        // The address goes through StringUtils.encodeUrl before Uri.parse. The view intent is then
        // started through IntentUtils.startIntentSafe with the activity, not through the base
        // navigator.
        Uri uri = Uri.parse(StringUtils.encodeUrl(articleUrl));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        IntentUtils.startIntentSafe(this.getActivity(), intent);
    }

    @Override
    public void showSpecialistSelection(GarvavoTaxonomy taxonomyDto,
                                        GarvavoService garvavoService,
                                        ListItem item) {
        Intent intent = GarvavoWizardActivity.createServiceIntent(this.getActivity(), taxonomyDto, garvavoService, item);
        startActivitySafe(intent);
    }
}
