/*
 * Declares the navigation callbacks held in a GarvavoWizardPresenter's router field: closing and
 * back, subscription and taxonomy results, wallet and URL requests, messages, and starting a
 * session or consultation.
 */
package garvavo.price;

import app.dto.ListItem;

import androidx.annotation.NonNull;

import app.payment.WalletResult;

import model.Profile;

import java.util.Set;

import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.garvavo.core.entity.SessionMediaType;

public interface GarvavoWizardRouter {
    void close();

    void onBack();

    void onFinish();

    void onSubscriptionChecked(String subscriptionId, boolean isRecurrent);

    /**
     * Unlike onSubscriptionChecked, carries a non-null WalletResult from the payment.
     */
    void onSubscriptionPaid(String subscriptionId, @NonNull WalletResult result, boolean isRecurrent);

    void onTaxonomySelected(GarvavoTaxonomy taxonomy);

    void onTaxonomyDataLoaded(GarvavoTaxonomyData data);

    void onWalletRequired();

    void openUrl(String url);

    /**
     * The session types come as a set, so several can be offered for one session.
     */
    void openSession(@NonNull GarvavoService service, @NonNull GarvavoServiceViewData data, @NonNull Profile profile, ListItem deeplinkUrl, @NonNull Set<SessionType> sessionType);

    void showError(String message);

    void showMessage(String message);

    void startConsultation(GarvavoService service, GarvavoTaxonomy taxonomy, ListItem deeplinkUrl,
                           Profile profile, SessionMediaType mediaType);

    /**
     * Same as startConsultation, plus a required WalletResult for the paid case.
     */
    void startPaidConsultation(GarvavoService service, GarvavoTaxonomy taxonomy, ListItem deeplinkUrl,
                               Profile profile, @NonNull WalletResult result, SessionMediaType mediaType);
}
