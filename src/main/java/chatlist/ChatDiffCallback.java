/*
 * Diffs two snapshots of SubscriptionDetails lists for DiffUtil, with a fixed number of extra
 * slots after the items. The reported sizes include those slots, and items are matched and
 * compared by heading.
 */
package chatlist;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import app.subscription3.SubscriptionDetails;

import java.util.ArrayList;
import java.util.List;

public class ChatDiffCallback extends DiffUtil.Callback {
    public final List<SubscriptionDetails> oldItems;
    public final List<SubscriptionDetails> newItems;
    // Number of trailing positions that are not backed by list items.
    public final int extraCount;

    public ChatDiffCallback(List<SubscriptionDetails> oldItems, List<SubscriptionDetails> newItems,
                            int extraCount) {
        // Copies both lists so the diff runs on fixed snapshots even if the caller's lists change.
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(newItems);
        this.extraCount = extraCount;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size() + extraCount;
    }

    @Override
    public int getNewListSize() {
        return newItems.size() + extraCount;
    }

    @Override
    public boolean areContentsTheSame(int op, int np) {
        // The first position past the items is an extra slot and is never matched. With 3 old
        // items and extraCount 1, the size is 4, so position 3 returns false here.
        if (op == getOldListSize() - extraCount)
            return false;
        if (np == getNewListSize() - extraCount)
            return false;

        SubscriptionDetails oi = oldItems.get(op);
        SubscriptionDetails ni = newItems.get(np);
        return ObjectsCompat.equals(oi.getHeading(), ni.getHeading());
    }

    @Override
    public boolean areItemsTheSame(int op, int np) {
        if (op == getOldListSize() - extraCount)
            return false;
        if (np == getNewListSize() - extraCount)
            return false;

        SubscriptionDetails oi = oldItems.get(op);
        SubscriptionDetails ni = newItems.get(np);
        return TextUtils.equals(oi.getHeading(), ni.getHeading());
    }
}
