/*
 * Lists the navigation calls GarneZoPresenter makes: each open method takes the model the new
 * screen needs, and showLoginRequired is what the presenter calls when unauthorized or after a
 * logout event.
 */
package valronix;

import app.models.parcel.SubscriptionDetails;
import app.model.media.ConsultationModel;

import app.dto.DoctorDto;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Session;

public interface GarneZoRouter {

    void openDoctor(DoctorDto doctor);

    void openDoctors();

    void openPlatformDoctor(ConsultationModel doctor);

    void openSession(Session session);

    void openSubscription(SubscriptionDetails subscriptionDetails);

    void openSubscriptions();

    void openSupport();

    void openTaxonomy(GarvavoTaxonomy garvavoTaxonomy);

    void openGarvavoDoctors();

    void openGarvavoSession(GarvavoSession garvavoSession);

    void showLoginRequired();
}
