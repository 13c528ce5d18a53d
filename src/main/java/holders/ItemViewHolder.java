package holders;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.holder.BaseMessageHolder;
import app.di3.SessionInjector;
import qh.BaseModel;

/**
 * Chat list row that carries its own presenter. The list hands it the session component through
 * inject; release runs when the row is recycled.
 */
public abstract class ItemViewHolder<T extends BaseModel> extends BaseMessageHolder<T> {

    public final View rootView;

    public ItemViewHolder(@NonNull View view) {
        super(view);
        this.rootView = view;
    }

    /**
     * Empty by default; a row injects its own presenter after calling super.
     */
    public void inject(@NonNull SessionInjector injector) {}

    /**
     * Empty by default, for rows that override bind instead.
     */
    @Override
    public void onBind(@NonNull T model) {}

    public void release() {}

    @Override
    public void onRecycled() {
        release();
    }
}
