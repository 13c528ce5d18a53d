/*
 * Recognises referral-reward pushes, where promo_code_id must be present, promo_code_type must
 * equal referral_reward and __push_type must equal garvavo__reward_received; the result is a
 * PlainTarget wrapping the header and payload.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.promo.targets.PlainTarget;

@SuppressWarnings("rawtypes")
public final class ReferralRewardPushHandler implements PushHandler<PlainTarget> {

    @Override
    public boolean matches(Header2 header, @Nullable Payload payload) {
        return payload != null
               && payload.hasKey("promo_code_id")
               && payload.hasKey("promo_code_type")
               && payload.hasKey("__push_type")
               && "referral_reward".equals(payload.getValue("promo_code_type"))
               && "garvavo__reward_received".equals(payload.getValue("__push_type"));
    }

    @Override
    public PlainTarget create(Header2 header, @Nullable Payload payload) {
        // Only the header and payload are passed on; promo_code_id is checked for presence in
        // matches but not read here.
        return new PlainTarget(header, payload);
    }

}
