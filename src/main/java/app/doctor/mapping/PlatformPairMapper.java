/*
 * Wraps an old code into a PromoEnvelope whose data is typed "platform_pair" and whose attributes
 * carry the code. A null code returns null instead of an envelope without a code.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import app.promo.payload.PromoAttributes;
import app.promo.payload.PromoData;
import app.promo.payload.PromoEnvelope;
import mapping.Mapper;

public class PlatformPairMapper implements Mapper<String, PromoEnvelope> {

    @Override
    public PromoEnvelope map(@Nullable String oldCode) {
        if (oldCode == null) return null;

        PromoEnvelope out = new PromoEnvelope();
        PromoData data = new PromoData();
        PromoAttributes attrs = new PromoAttributes();

        attrs.setCode(oldCode);
        data.setType("platform_pair");
        data.setAttributes(attrs);
        out.setData(data);
        return out;
    }
}
