/*
 * Diffs two SubscriptionDetails snapshots for DiffUtil. Items are matched by title, and a matched
 * pair counts as unchanged only when the objects are equal.
 */
package subscription;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import app.models.parcel.SubscriptionDetails;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionDiffCallback extends DiffUtil.Callback {
    public final List<SubscriptionDetails> oldItems;
    public final List<SubscriptionDetails> newItems;

    public SubscriptionDiffCallback(
            List<SubscriptionDetails> oldItems,
            List<SubscriptionDetails> newItems
    ) {
        // Copies make the diff independent of later changes to the caller's lists.
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(newItems);
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int op, int np) {
        SubscriptionDetails oi = oldItems.get(op);
        SubscriptionDetails ni = newItems.get(np);
        // Null-safe comparison through SubscriptionDetails.equals, so what counts as changed
        // depends on that method.
        return ObjectsCompat.equals(oi, ni);
    }

    @Override
    public boolean areItemsTheSame(int op, int np) {
        SubscriptionDetails oi = oldItems.get(op);
        SubscriptionDetails ni = newItems.get(np);
        // Items titled "Basic" in both lists are treated as the same entry even if their other
        // fields differ.
        return TextUtils.equals(oi.getTitle(), ni.getTitle());
    }
}
