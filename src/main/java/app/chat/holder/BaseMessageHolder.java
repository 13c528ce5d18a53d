/*
 * Base RecyclerView holder for typed chat models: callers invoke bind, which forwards to the
 * subclass's onBind, and onRecycled is an empty hook subclasses may override.
 */
package app.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qh.BaseModel;

public abstract class BaseMessageHolder<T extends BaseModel> extends RecyclerView.ViewHolder {
    public BaseMessageHolder(@NonNull View view) {
        super(view);
    }

    public abstract void onBind(@NonNull T model);

    public void bind(@NonNull T model) {
        onBind(model);
    }

    public void onRecycled() {}
}
