/*
 * Tracking event that reports a promocode and an account id; getParams builds a new map on every
 * call with the keys Promocode and AccountID, holding whatever values, null included, the
 * constructor received.
 */
package referral;

import app.tracking2.TrackingEvent;

import java.util.Map;

public class SwitchPromocodeEvent extends TrackingEvent {

    public final String promocode;
    public final String accountId;

    public SwitchPromocodeEvent(String promocode, String accountId) {
        super("Switch Promocode");
        this.promocode = promocode;
        this.accountId = accountId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("Promocode", promocode);
        params.put("AccountID", accountId);
        return params;
    }
}
