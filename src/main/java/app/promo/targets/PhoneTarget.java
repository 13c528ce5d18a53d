package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;
import app.message.Payload;

/**
 * A push that carries one value: the deep link it opens.
 */
public class PhoneTarget extends BaseEnvelope {

    public final String value;

    public PhoneTarget(Header2 header, Payload payload, String value) {
        super(header, payload);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
