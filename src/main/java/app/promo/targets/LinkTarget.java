/*
 * Adds one final string value to the header-and-payload envelope and returns it from getValue.
 */
package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

public final class LinkTarget extends BaseEnvelope {
    public final String value;

    public LinkTarget(Header2 header2, Payload payload, String value) {
        super(header2, payload);
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
