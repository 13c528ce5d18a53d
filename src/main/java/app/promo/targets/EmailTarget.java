package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

/**
 * A push that carries one value: the doctor it opens.
 */
public class EmailTarget extends BaseEnvelope {

    public final String value;

    public EmailTarget(Header2 header, Payload payload, String value) {
        super(header, payload);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
