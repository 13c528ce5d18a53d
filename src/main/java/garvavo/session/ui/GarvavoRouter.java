/*
 * Navigation targets the session presenter calls directly: receipts, referrals, chat, chat
 * history, feedback and a string message. The presenter holds one instance, and no method returns
 * a value.
 */
package garvavo.session.ui;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;

public interface GarvavoRouter {
    void openReceipt(Receipt receipt);

    void openReferral(GarvavoClinic clinic, GarvavoDoctor doctor, GarvavoTaxonomy feedbackTags);

    void openChat(String confirmation, String session);

    void showMessage(String url);

    void openFeedback(FeedbackRequestParams feedbackParams);

    void openChatHistory(String identifier);
}
