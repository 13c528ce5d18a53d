/*
 * Sorts incoming push maps into three kinds, checked in order: any map with a "voximplant" key,
 * then a "__push_type" of "garvavo", then a "__push_type" of "garvavo__doctor_in_the_chat". A
 * voximplant push goes to the chat-message interactor asynchronously, and the call screen opens
 * only if that stream emits true and the call-state flag is still unset at that moment. A
 * doctor-chat push opens the chat unless the flag is set. Any other map is ignored.
 */
package push;

import app.chat.FlagStore;

import error.ErrorConsumerFactory;

import java.util.Map;
import java.util.Objects;

import ru.yandex.telemed.core.interactor.ChatMessageInteractor;

/**
 * Routes incoming pushes by key. Returns true only for a "garvavo" push while the call-state flag
 * is unset.
 */
public class PushRouter implements PushHandler {
    public final PushCallback callback;
    /**
     * While its flag is set, neither a call nor a chat is opened from a push.
     */
    public final FlagStore callState;
    public final ChatMessageInteractor interactor;

    public final ErrorConsumerFactory analytics;

    public PushRouter(PushCallback callback, FlagStore callState, ChatMessageInteractor interactor,
                      ErrorConsumerFactory analytics) {
        this.interactor = interactor;
        this.callback = callback;
        this.callState = callState;
        this.analytics = analytics;
    }

    @Override
    public boolean handle(Map<String, String> pushData) {
        Objects.toString(pushData);
        // Voximplant is checked first, so a map holding both "voximplant" and a "__push_type" is
        // always routed here. A null map throws NullPointerException on this first containsKey.
        if (isVoximplantPush(pushData)) {
            return handleVoximplant(pushData);
        }
        if (isGarvavoPush(pushData)) {
            // No screen is opened for this kind of push; only the return value depends on the
            // flag.
            return !callState.isFlag();
        }
        if (isDoctorChatPush(pushData)) {
            return showChatIfIdle();
        }
        return false;
    }

    /**
     * When the "__push_type" key is present its value must be non-null, because equals is called
     * on it.
     */
    public final boolean isDoctorChatPush(Map<String, String> pushData) {
        return pushData.containsKey("__push_type")
                && pushData.get("__push_type").equals("garvavo__doctor_in_the_chat");
    }

    public final boolean isGarvavoPush(Map<String, String> pushData) {
        return pushData.containsKey("__push_type")
                && pushData.get("__push_type").equals("garvavo");
    }

    public final boolean isVoximplantPush(Map<String, String> pushData) {
        return pushData.containsKey("voximplant");
    }

    /**
     * Called with each Boolean the interactor emits. The flag is read again at that time, so a
     * call that became active in the meantime stops openCall.
     */
    public final void openCallIfNeeded(Boolean opened) throws Exception {
        if (opened && !callState.isFlag()) {
            callback.openCall();
        }
    }

    public final void checkCallAvailability(Map<String, String> pushData) {
        // The returned Disposable is not kept. Results arrive after handle has already returned
        // false, and errors go to the consumer from analytics.
        interactor.execute(pushData).subscribe(this::openCallIfNeeded, analytics.createErrorConsumer());
    }

    /**
     * Returns false even when the chat is opened, so handle reports false for every doctor-chat
     * push.
     */
    public final boolean showChatIfIdle() {
        if (!callState.isFlag()) {
            callback.openChat();
        }
        return false;
    }

    /**
     * Returns false at once, because checkCallAvailability makes the call decision later.
     */
    public final boolean handleVoximplant(Map<String, String> pushData) {
        checkCallAvailability(pushData);
        return false;
    }
}
