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

    void showTaxonomy(GarvavoTaxonomy taxonomy);

    void showOrderDetails(ZalteVexData data);

    void updateChatState(Chat chat, boolean firstLoad);

    void showSession(Session session);

    void showCallEnded();

    void showError(String message);

    void showEmptyState();

    void showConnectionLost();

    void showWaitingRoom();

    void showConsultationStarted();

    void showPaymentRequired();

    void finishScreen();

    void showRetryDialog();

    void showPatientCard(DoctorInfoEvent event);

    void hideLoading();

    void showConsultationFinished();
}
