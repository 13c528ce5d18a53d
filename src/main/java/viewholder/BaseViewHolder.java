/*
 * Routes ItemViewHolder's inject and bind calls to hooks, so a subclass must implement bindItem
 * while injection stays optional.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import app.di3.SessionInjector;
import holders.ItemViewHolder;
import qh.BaseModel;

/**
 * ItemViewHolder under the member names injectDependencies and bindItem.
 */
public abstract class BaseViewHolder<T extends BaseModel> extends ItemViewHolder<T> {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void inject(@NonNull SessionInjector injector) {
        injectDependencies(injector);
    }

    /**
     * Empty by default, so a holder that needs nothing from the injector can leave it alone.
     */
    public void injectDependencies(@NonNull SessionInjector injector) {}

    @Override
    public void bind(@NonNull T model) {
        bindItem(model);
    }

    public abstract void bindItem(@NonNull T model);
}
