package ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.chat.holder.BaseMessageHolder;
import qh.BaseModel;

/**
 * View types in the order the model classes are registered: the first registered class is view
 * type 0. An item takes the view type of its own class, else of its nearest registered superclass.
 */
public class DefaultViewTypeRegistry implements ViewTypeRegistry {

    public final Context context;
    public final List<Class<?>> types = new ArrayList<>();
    public final List<HolderFactory<?>> factories = new ArrayList<>();

    public DefaultViewTypeRegistry(@NonNull Context context) {
        this.context = context;
    }

    public <T extends BaseModel> void registerType(@NonNull Class<T> type, @NonNull HolderFactory<T> factory) {
        types.add(type);
        factories.add(factory);
    }

    @Override
    public int getItemViewType(@NonNull BaseModel item) {
        for (Class<?> type = item.getClass(); type != null; type = type.getSuperclass()) {
            int viewType = types.indexOf(type);
            if (viewType >= 0) {
                return viewType;
            }
        }
        throw new IllegalArgumentException("No view type registered for " + item.getClass().getName());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseMessageHolder<BaseModel> createViewHolder(int viewType, @NonNull ViewGroup parent) {
        return (BaseMessageHolder<BaseModel>) factories.get(viewType).create(parent);
    }

    public interface HolderFactory<T extends BaseModel> {
        @NonNull
        BaseMessageHolder<T> create(@NonNull ViewGroup parent);
    }
}
