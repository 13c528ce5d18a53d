package app.promo.targets;

import app.message.BaseEnvelope;
import app.message.Header2;

/**
 * A push with only a header (title and text) and no data.
 */
public class KeyedTarget extends BaseEnvelope {

    public KeyedTarget(Header2 header) {
        super(header, null);
    }
}
