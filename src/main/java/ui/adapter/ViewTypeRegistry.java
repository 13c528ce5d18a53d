package ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.chat.holder.BaseMessageHolder;
import qh.BaseModel;

/**
 * Gives ui.list.ItemAdapter the view type of each item and the holder for each view type.
 */
public interface ViewTypeRegistry {

    int getItemViewType(@NonNull BaseModel item);

    @NonNull
    BaseMessageHolder<BaseModel> createViewHolder(int viewType, @NonNull ViewGroup parent);
}
