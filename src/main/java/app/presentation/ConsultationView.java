package app.presentation;

import app.zaltevex.ZalteVexData;
import app.chat.event.DoctorInfoEvent;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * ChatPresenter holds an instance of this interface in its router field. These screen and
 * navigation calls therefore come through the presenter.
 */
public interface ConsultationView {

    void openTaxonomy(GarvavoTaxonomy taxonomy);

    void showZalteVex(ZalteVexData data);

    void openChat(Chat chat, boolean firstLoad);

    void openSession(Session session);

    void closeChat();

    void showMessage(String message);

    void openMain();

    void openHistory();

    void openSupport();

    void openSettings();

    void openPayment();

    void openProfile();

    void restartChat();

    void showDoctorInfo(DoctorInfoEvent event);

    void goBack();

    void finishConsultation();
}
