/*
 * DiffUtil callback for ListItem lists. Items match when their ids are equal, and their contents
 * match only when the items are equal by equals. Both lists are copied at construction.
 */
package app.ui.diff;

import app.dto.ListItem;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * Copies, so later changes to the caller's lists don't alter the sizes or positions seen
     * during the diff; the items themselves are shared.
     */
    public final List<ListItem> oldItems = new ArrayList<>();
    public final List<ListItem> newItems = new ArrayList<>();

    public ItemDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
        this.oldItems.addAll(oldItems);
        this.newItems.addAll(newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // areContentsTheSame requires full equality of the items, while areItemsTheSame compares
        // ids only.
        return newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem newItem = newItems.get(newItemPosition);
        ListItem oldItem = oldItems.get(oldItemPosition);
        // TextUtils.equals treats two null ids as equal, so items without ids all match each
        // other.
        return TextUtils.equals(newItem.getId(), oldItem.getId());
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }
}
