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

    void updateChatState(Chat chat, boolean success);

    void showSession(Session session);

    void showConsultationFinished();

    void showError(String messageResponseId);

    void showEmptyState();

    void hideLoading();

    void showRetryDialog();

    void showConnectionLost();

    void showPaymentRequired();

    void showWaitingRoom();

    void showConsultationStarted();

    void showDoctorCard(DoctorInfoEvent event);

    void showCallEnded();

    void showFinishScreen();
}
