/*
 * Wraps one MessagingClientEvent as protobuf field 1 and serializes itself through k0_2.a;
 * instances come from the constructor or the Builder, whose event defaults to null.
 */
package app.messaging.events;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.k0_2;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class EncodedClientEvent {

    public final MessagingClientEvent event;

    /**
     * Built with no event set, so its getEvent returns null.
     */
    public static final EncodedClientEvent DEFAULT_INSTANCE = new Builder().build();

    public EncodedClientEvent(MessagingClientEvent event) {
        this.event = event;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public MessagingClientEvent getEvent() {
        return event;
    }

    /**
     * Returns whatever k0_2.a yields for this object, on each call.
     */
    public byte[] toByteArray() {
        return k0_2.a(this);
    }

    public static final class Builder {
        public MessagingClientEvent event = null;

        public EncodedClientEvent build() {
            return new EncodedClientEvent(event);
        }

        public Builder setEvent(MessagingClientEvent event) {
            this.event = event;
            return this;
        }
    }

}
