/*
 * Tracking event named Subscription_Screen_Enter that reports the subscriptions shown on a screen
 * as nested maps. getParams puts a single key, subscriptions, which holds one map per subscription
 * from toSubscriptionMaps. Each of those maps carries the id, the status name, the screen, an
 * auto_pay value and a views list that toViewMap builds from the subscription's items. Both
 * auto_pay and each view type are read from an item's action params.
 */
package app.analytics.subscription;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking2.TrackingEvent;
import common.util.CollectionUtils;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.subscription.SubscriptionActivation;

public class SubscriptionScreenEnterEvent extends TrackingEvent {

    public final List<SubscriptionDetails> subscriptions;
    public final String screen;

    public SubscriptionScreenEnterEvent(@NonNull List<SubscriptionDetails> list, String screen) {
        super("Subscription_Screen_Enter");
        // A null list throws NullPointerException here. Otherwise, later changes the caller makes
        // to the list show through this read-only view.
        this.subscriptions = Collections.unmodifiableList(list);
        this.screen = screen;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("subscriptions", toSubscriptionMaps(this.subscriptions));
        return hashMap;
    }

    @NonNull
    public final String getAutoPayState(List<app.models.parcel.SubscriptionDetails> subscriptionDetailsList) {
        // Only the first item counts: no first item, missing action params or invisible params all
        // give off. For example, items whose first entry is visible give on, whatever the rest
        // hold.
        app.models.parcel.SubscriptionDetails first = CollectionUtils.first(subscriptionDetailsList);
        return (first == null || first.getActionParams() == null || !first.getActionParams().isVisible()) ? "off" : "on";
    }

    public final String getSubscriptionAutoPay(SubscriptionDetails subscriptionDetails) {
        SubscriptionActivation.Status status = subscriptionDetails.getStatus();
        // A missing status yields null, which toSubscriptionMap still stores under auto_pay.
        if (status == null) {
            return null;
        }
        // STOPPED is off regardless of the items, ACTIVE defers to the first item, and any other
        // status gives null.
        switch (status) {
            case STOPPED:
                return "off";
            case ACTIVE:
                return getAutoPayState(subscriptionDetails.getItems());
            default:
                return null;
        }
    }

    public final String getRecurrentType(app.models.parcel.SubscriptionDetails subscriptionDetails) {
        // Example: params that are visible and enabled give recurrentActive, and params that are
        // visible but disabled give recurrentNotActive.
        if (subscriptionDetails.getActionParams() == null || !subscriptionDetails.getActionParams().isVisible()) {
            return "notRecurrent";
        }
        return subscriptionDetails.getActionParams().isEnabled()
                ? "recurrentActive"
                : "recurrentNotActive";
    }

    public final Map<String, Object> toViewMap(app.models.parcel.SubscriptionDetails subscriptionDetails) {
        Map<String, Object> map = new HashMap<>();
        map.put("subscriptionViewID", subscriptionDetails.getTitle());
        map.put("viewType", getRecurrentType(subscriptionDetails));
        return map;
    }

    public final List<Map<String, Object>> toSubscriptionMaps(List<SubscriptionDetails> list) {
        List<Map<String, Object>> arrayList = new ArrayList<>();
        for (SubscriptionDetails subscriptionDetails : list) {
            arrayList.add(toSubscriptionMap(subscriptionDetails));
        }
        return arrayList;
    }

    public final Map<String, Object> toSubscriptionMap(SubscriptionDetails subscriptionDetails) {
        Map<String, Object> hashMap = new HashMap<>();
        List arrayList = new ArrayList();
        for (app.models.parcel.SubscriptionDetails viewMap : subscriptionDetails.getItems()) {
            arrayList.add(toViewMap(viewMap));
        }
        hashMap.put("subscriptionID", subscriptionDetails.getId());
        // statuses is added only when a status exists, so that key may be absent, while auto_pay
        // is always present.
        if (subscriptionDetails.getStatus() != null) {
            hashMap.put("statuses", subscriptionDetails.getStatus().toString());
        }
        hashMap.put("views", arrayList);
        hashMap.put("screen", this.screen);
        hashMap.put("auto_pay", getSubscriptionAutoPay(subscriptionDetails));
        return hashMap;
    }
}
