/*
 * An envelope with a header and payload and no extra data; it adds nothing to BaseEnvelope.
 */
package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

public final class PlainTarget extends BaseEnvelope {
    public PlainTarget(Header2 header2, Payload payload) {
        super(header2, payload);
    }
}
