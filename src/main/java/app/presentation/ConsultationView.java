/*
 * Display callbacks a presenter drives on a consultation screen: taxonomy, order details, chat and
 * session state, doctor info, call, video and waiting-room screens, payment and connection-loss
 * prompts, and finishing. ConsultationPresenterBinder stores one in ChatPresenter.router, and
 * ViewStateBinder puts one into DoctorChatFragment.hostPresenter.
 */
package app.presentation;

import app.zaltevex.ZalteVexData;
import app.chat.event.DoctorInfoEvent;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface ConsultationView {

    void showTaxonomy(GarvavoTaxonomy taxonomy);

    void showOrderDetails(ZalteVexData data);

    void updateChatState(Chat chat, boolean success);

    void showSession(Session session);

    void showConsultationFinished();

    void finishWithSubscription(String subscriptionId);

    void showEmptyState();

    void showAttachDialog();

    void showIncomingCall();

    void showConnectionLost();

    void showPaymentRequired();

    void showWaitingRoom();

    void showVideoScreen();

    void showDoctorCard(DoctorInfoEvent event);

    void showCallEnded();

    void showCallScreen();
}
