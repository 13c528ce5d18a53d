/*
 * Converts a list of subscription details into ItemAdapter's typed pairs, keeping their order.
 */
package app.ui.cards;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.models.parcel.SubscriptionDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListMapper {

    public List<Pair<Integer, Object>> toItems(List<SubscriptionDetails> data) {
        // An empty list yields a single (0, 0) pair, so the link card shows instead of an empty
        // row. A null list throws.
        if (data.isEmpty()) {
            return emptyItems();
        } else {
            return wrapItems(data);
        }
    }

    @NonNull
    public final List<Pair<Integer, Object>> emptyItems() {
        return Collections.singletonList(Pair.create(0, 0));
    }

    @NonNull
    public final List<Pair<Integer, Object>> wrapItems(List<SubscriptionDetails> data) {
        List<Pair<Integer, Object>> items = new ArrayList<>();

        for (SubscriptionDetails item : data) {
            items.add(Pair.create(1, item));
        }
        return items;
    }

}
