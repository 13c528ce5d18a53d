/*
 * Serializable snapshot of the feedback presenter: the current request parameters and whether the
 * send button should be enabled. Until they are set, these default to null and false.
 */
package ru.yandex.med.feedback.state;

import java.io.Serializable;

import ru.yandex.med.feedback.entity.FeedbackRequestParams;

public final class FeedbackPresenterState implements Serializable {

    private static final long serialVersionUID = 4958854344766292051L;

    /**
     * Stored by reference. The setter does not copy the object.
     */
    private FeedbackRequestParams requestParams;
    private boolean shouldEnableSendButton;

    public FeedbackRequestParams getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(FeedbackRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public void setShouldEnableSendButton(boolean shouldEnableSendButton) {
        this.shouldEnableSendButton = shouldEnableSendButton;
    }

    public boolean shouldEnableSendButton() {
        return shouldEnableSendButton;
    }
}
