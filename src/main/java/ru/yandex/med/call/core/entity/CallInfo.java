/*
 * Holds an immutable snapshot of one call's state: id, media flags, direction, status,
 * disconnection reason and type. Instances are made through the nested builder, which can start
 * empty or copy an existing CallInfo. To change one field, copy the call into a builder, set the
 * field and build a new instance. build() requires a disconnection reason exactly when the status
 * is DISCONNECTED. The CallInfo constructors read the builder's public fields directly.
 */
package ru.yandex.med.call.core.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class CallInfo {

    @NonNull
    public final String callId;
    public final boolean videoEnabled;
    public final boolean audioEnabled;
    public final boolean receiveVideo;
    public final boolean incoming;

    @NonNull
    public final CallStatus status;

    /**
     * Set only when status is DISCONNECTED, for instances produced by build().
     */
    @Nullable
    public final DisconnectionReason disconnectionReason;

    @NonNull
    public final CallType callType;

    /**
     * Copies the builder's fields as they are, with no validation. The status and reason check
     * lives only in build().
     */
    public CallInfo(@NonNull CallInfoBuilder builder) {
        callId = builder.callId;
        videoEnabled = builder.videoEnabled;
        audioEnabled = builder.audioEnabled;
        receiveVideo = builder.receiveVideo;
        incoming = builder.incoming;
        status = builder.status;
        disconnectionReason = builder.disconnectionReason;
        callType = builder.callType;
    }

    /**
     * Delegates to the one-argument constructor and ignores the marker. build() passes null for
     * it.
     */
    public CallInfo(@NonNull CallInfoBuilder builder, ConstructorMarker m) {
        this(builder);
    }

    @NonNull
    public String getCallId() {
        return callId;
    }

    @NonNull
    public CallType getCallType() {
        return callType;
    }

    @Nullable
    public DisconnectionReason getDisconnectionReason() {
        return disconnectionReason;
    }

    @NonNull
    public CallStatus getStatus() {
        return status;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isIncoming() {
        return incoming;
    }


    public boolean isReceiveVideo() {
        return receiveVideo;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public String toString() {
        return "Call{" +
                "callId='" + callId + '\'' +
                ", videoEnabled=" + videoEnabled +
                ", audioEnabled=" + audioEnabled +
                ", receiveVideo=" + receiveVideo +
                ", incoming=" + incoming +
                ", status=" + status +
                ", disconnectionReason=" + disconnectionReason +
                ", callType=" + callType +
                '}';
    }

    /**
     * Mutable staging area for a CallInfo. Its fields are public, so they can be set without the
     * chained setters, and nothing is checked until build().
     */
    public static class CallInfoBuilder {

        @Nullable
        public String callId;
        public boolean videoEnabled;
        public boolean audioEnabled;
        public boolean receiveVideo;
        public boolean incoming;
        @Nullable
        public CallStatus status;
        @Nullable
        public DisconnectionReason disconnectionReason;
        @Nullable
        public CallType callType;

        public CallInfoBuilder() {
        }

        /**
         * Copies every field of call, so a modified copy needs only the changed setters and
         * build().
         */
        public CallInfoBuilder(@NonNull CallInfo call) {
            callId = call.getCallId();
            videoEnabled = call.isVideoEnabled();
            audioEnabled = call.isAudioEnabled();
            receiveVideo = call.isReceiveVideo();
            incoming = call.isIncoming();
            status = call.getStatus();
            disconnectionReason = call.getDisconnectionReason();
            callType = call.getCallType();
        }

        @NonNull
        public CallInfoBuilder setAudioEnabled(boolean audioEnabled) {
            this.audioEnabled = audioEnabled;
            return this;
        }

        @NonNull
        public CallInfo build() {
            // Rejects the two mismatches: DISCONNECTED with a null reason, and a non-null reason
            // with any other status. For example, CONNECTED with HANGED_UP_SELF throws. A null
            // status with a null reason passes, because DISCONNECTED.equals(null) is false.
            if (Objects.isNull(disconnectionReason) && CallStatus.DISCONNECTED.equals(status) ||
                    Objects.nonNull(disconnectionReason) && !CallStatus.DISCONNECTED.equals(status)) {
                throw new IllegalStateException("Invalid state. CallStatus: " + status + ". DisconnectionReason: " + disconnectionReason);
            }
            // The null marker only selects this constructor overload.
            return new CallInfo(this, null);
        }

        @NonNull
        public CallInfoBuilder setCallId(@NonNull String callId) {
            this.callId = callId;
            return this;
        }

        @NonNull
        public CallInfoBuilder setCallType(@NonNull CallType callType) {
            this.callType = callType;
            return this;
        }

        @NonNull
        public CallInfoBuilder setDisconnectionReason(@Nullable DisconnectionReason disconnectionReason) {
            this.disconnectionReason = disconnectionReason;
            return this;
        }

        @NonNull
        public CallInfoBuilder setIncoming(boolean incoming) {
            this.incoming = incoming;
            return this;
        }

        @NonNull
        public CallInfoBuilder setReceiveVideo(boolean receiveVideo) {
            this.receiveVideo = receiveVideo;
            return this;
        }

        @NonNull
        public CallInfoBuilder setStatus(@NonNull CallStatus status) {
            this.status = status;
            return this;
        }

        @NonNull
        public CallInfoBuilder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }
    }
}
