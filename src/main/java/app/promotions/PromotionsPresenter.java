/*
 * Loads and presents the promotions screen through Moxy. On the first view attach it logs a pop-up
 * event and requests promotions for the session's taxonomy id, showing loading and then either
 * data or an error. Card actions log analytics events and delegate to the injected router, and
 * copying a referral code saves it through an interactor before the view shows a notice. The
 * injector supplies the four dependencies and setSession supplies the session; loadPromotions
 * dereferences both, so both must be set before it runs.
 */
package app.promotions;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import app.parcel.model.ServiceCatalog;
import app.presenter.MapDisposablePresenter;
import app.subscription3.SubscriptionDetails;
import app.garvavo.analytics.PopUpShownEvent;
import app.garvavo.analytics.ReferralContinueEvent;
import app.garvavo.analytics.SubscriptionSuggestEvent;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.telemed.core.interactor.PromotionsInteractor;
import ru.yandex.telemed.core.interactor.SaveStringInteractor;

public class PromotionsPresenter extends MapDisposablePresenter<PromotionsView> {

    public PromotionsInteractor promotionsInteractor;
    public CancelNavigator router;
    public SaveStringInteractor referralInteractor;
    public MessageProcessor analytics;
    public Session session;

    public PromotionsPresenter() {
    }

    public final void onReferralCodeCopied() throws Exception {
        getViewState().showReferralCodeCopied();
    }

    public final void loadPromotions() {
        getViewState().showLoading();
        // The base presenter keeps this disposable under key 0. Both consumers hide loading first,
        // and the error path passes router::cancel as the error's action.
        subscribe(0, promotionsInteractor
                .execute(session.getTaxonomy().getId())
                .subscribe(new PromotionsSuccessConsumer(), new PromotionsErrorConsumer()));
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        analytics.process(new PopUpShownEvent());
        loadPromotions();
    }

    public void navigateBack() {
        router.dismissProgress();
    }

    public void onRetryClicked() {
        router.setLoading(true);
    }

    @SuppressLint("CheckResult")
    public void copyReferralCode(String referralCode) {
        // The returned disposable is not kept, hence the CheckResult suppression. A save failure
        // is swallowed, so only success reaches the view.
        referralInteractor.execute(referralCode).subscribe(this::onReferralCodeCopied, ignored -> {});
    }

    public void openChat(String deeplink) {
        analytics.process(new ReferralContinueEvent());
        router.showToast(deeplink);
    }

    public void openWebLink(String deeplink) {
        analytics.process(new SubscriptionSuggestEvent(deeplink));

        router.showMessage(deeplink);
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public final class PromotionsSuccessConsumer
            implements Consumer<Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>>> {

        public PromotionsSuccessConsumer() {}

        @Override
        public void accept(Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> pair) {
            final PromotionsView view = getViewState();
            view.hideLoading();
            view.showPromotions(pair);
        }
    }

    public final class PromotionsErrorConsumer implements Consumer<Throwable> {

        public PromotionsErrorConsumer() {}

        @Override
        public void accept(Throwable throwable) {
            final PromotionsView view = getViewState();
            view.hideLoading();
            view.showError(throwable, router::cancel);
        }
    }
}
