/*
 * Declares the chat screen operations that ChatViewState records as commands and forwards to
 * attached screens. Every method returns nothing and takes only plain values, so each call can be
 * stored and applied again later. It extends BaseView, which supplies the error and progress calls
 * that ChatViewState also overrides.
 */
package app.presentation;

import java.util.List;

import garvavo.view.BaseView;

import app.chat.event.DoctorInfoEvent;

import qh.BaseModel;
import ru.yandex.med.call.core.entity.Flag;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.ui.chat.ProgressDescription;

public interface ChatView2 extends BaseView {

    void focusOnEnterMessageField();

    void releaseScreenLock();

    void lockScreenOn();

    void hideKeyboard();

    void showCall();

    /**
     * ChatViewState queues this call until one view applies it, then drops it. A screen attached
     * afterwards is not given the list again.
     */
    void updateMessageList(List<BaseModel> events, boolean fromBeginning);

    void showDoctor(ChatDoctor doctor);

    void showProgressDescription(ProgressDescription progressDescription);

    void showSelectedDoctorAvatar(String imageUrl);

    void showCreateChatProgress(boolean visible);

    void showExistPendingSession(boolean visible);

    void showSessionAborted(String reasonTitle, String reasonDetails);

    void showConnectionStatus(Flag flag, DoctorInfoEvent event);

    void showTyping(boolean typing);

    void showBackButton(boolean show);

    void showGoToChatOption(boolean visible);

    void showCloseOption();

    void showWaitingDoctorsAvatars(List<String> urls);

    void showDoctorBadConnection(boolean badConnection);

    void enableSendButton(boolean enable);

    void showChatWaitingView(boolean show);

    void setTextFieldEnabled(boolean enabled);

    void clearTextField();

    void showNoInternetError(boolean connected);

    void showAuthorizeError();

    void showSessionClosedByDoctor();

    void showWaitingTime(String waitingTime);
}
