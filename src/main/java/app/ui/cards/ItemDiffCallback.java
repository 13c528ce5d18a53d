/*
 * DiffUtil callback for ItemAdapter's typed pairs. Two items match when their types agree and, for
 * subscription cards, their titles are equal. Two contents match when the whole pairs are equal.
 */
package app.ui.cards;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import app.models.parcel.SubscriptionDetails;

public class ItemDiffCallback extends DiffUtil.ItemCallback<Pair<Integer, Object>> {
    @Override
    public boolean areContentsTheSame(Pair<Integer, Object> oldItem, Pair<Integer, Object> item) {
        // Pair equality compares both values with equals, so for subscription cards the result
        // depends on SubscriptionDetails.equals.
        return ObjectsCompat.equals(oldItem, item);
    }

    @Override
    public boolean areItemsTheSame(Pair<Integer, Object> oldItem, Pair<Integer, Object> newItem) {
        Integer oldType = oldItem.first;
        Integer newType = newItem.first;
        Object newValue = newItem.second;
        Object oldValue = oldItem.second;
        if (!ObjectsCompat.equals(newType, oldType)) {
            return false;
        }

        // ItemListMapper emits a single type-0 entry, so any two of them count as the same item.
        // Any type other than 0 or 1 throws.
        if (newType.equals(0)) {
            return true;
        } else if (newType.equals(1)) {
            SubscriptionDetails newItem1 = (SubscriptionDetails) oldValue;
            SubscriptionDetails oldItem1 = (SubscriptionDetails) newValue;

            return ObjectsCompat.equals(newItem1.getTitle(), oldItem1.getTitle());
        }

        throw new IllegalStateException();
    }
}
