package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

/**
 * A push that opens the default screen.
 */
public class PlainTarget extends BaseEnvelope {

    public PlainTarget(Header2 header, Payload payload) {
        super(header, payload);
    }
}
