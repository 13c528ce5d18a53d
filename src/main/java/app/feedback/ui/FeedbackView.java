/*
 * Contract the presenter drives: refresh or set the send button, show request params and results,
 * take comment text, and report whether sending is enabled so that state can be saved.
 */
package app.feedback.ui;

import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.FeedbackResult;

public interface FeedbackView {
    void refreshSendButton();

    void showResult(FeedbackResult result);

    void showRequestParams(FeedbackRequestParams requestParams);

    void setCommentText(String commentText);

    boolean isSendEnabled();

    void setSendButtonEnabled(boolean enabled);
}
