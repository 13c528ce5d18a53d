/*
 * A header-and-payload envelope that also carries a single immutable string value, read through
 * getValue.
 */
package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

public final class PhoneTarget extends BaseEnvelope {
    public final String value;

    public PhoneTarget(Header2 header2, Payload payload, String value) {
        super(header2, payload);
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
