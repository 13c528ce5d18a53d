/*
 * Navigation targets used by the missed-consultation presenter: sessions, subscription and
 * taxonomy screens, error display by code, and stepping back.
 */
package app.ui.missedconsultation;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Session;

public interface MissedConsultationRouter {

    void openSession(Session session);

    void startSession(Session session);

    void finishFlow();

    void openSubscription(String subscriptionId);

    void openTaxonomy(GarvavoTaxonomy taxonomy);

    void showErrorCode(int errorCode);

    void goBack();

}
