/*
 * Module whose four provide methods each build a new event filter with no arguments, so every call
 * returns a separate instance and no state is shared.
 */
package app.di4;

import chatfilter.OtherUserEventFilter;
import chatfilter.PresenceEventFilter;
import chatfilter.SelfMentionFilter;

import chat.visibility.MemberMessageFilter;

public class SignalingModule {

    public OtherUserEventFilter provideUploader() {
        return new OtherUserEventFilter();
    }

    public MemberMessageFilter provideStreamer() {
        return new MemberMessageFilter();
    }

    public PresenceEventFilter provideRecorder() {
        return new PresenceEventFilter();
    }

    public SelfMentionFilter provideSender() {
        return new SelfMentionFilter();
    }
}
