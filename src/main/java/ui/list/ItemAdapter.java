/*
 * RecyclerView adapter over an in-memory list of BaseModel items. ViewTypeRegistry decides each
 * item's view type and creates the matching BaseMessageHolder, which binds the item and is told
 * when its view is recycled.
 */
package ui.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import app.chat.holder.BaseMessageHolder;
import qh.BaseModel;

import ui.adapter.ViewTypeRegistry;

public class ItemAdapter extends RecyclerView.Adapter<BaseMessageHolder<BaseModel>> {

    public final List<BaseModel> items;
    public final ViewTypeRegistry viewFactory;

    public ItemAdapter(@NonNull ViewTypeRegistry viewFactory) {
        this.items = new LinkedList<>();
        this.viewFactory = viewFactory;
    }

    public void addItems(@NonNull List<BaseModel> items) {
        // Size is read before addAll so the insert notice starts at the old end: 3 items plus 2
        // new ones gives notifyItemRangeInserted(3, 2).
        final int itemCountBeforeChanges = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCountBeforeChanges, items.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public List<BaseModel> getItems() {
        // Returns the live list, so changes made through it reach the adapter without any notify
        // call.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewFactory.getItemViewType(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder<BaseModel> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    @NonNull
    public BaseMessageHolder<BaseModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewFactory.createViewHolder(viewType, parent);
    }

    @Override
    public void onViewRecycled(@NonNull BaseMessageHolder<BaseModel> holder) {
        super.onViewRecycled(holder);
        holder.onRecycled();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseMessageHolder<BaseModel> holder) {
        // onRecycled also runs when recycling fails, so holder cleanup happens on both paths.
        holder.onRecycled();
        return super.onFailedToRecycleView(holder);
    }

}
