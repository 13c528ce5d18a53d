/*
 * Extends the header-and-payload envelope with one immutable string value, which getValue exposes.
 */
package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

public final class EmailTarget extends BaseEnvelope {
    public final String value;

    public EmailTarget(Header2 header2, Payload payload, String value) {
        super(header2, payload);
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
