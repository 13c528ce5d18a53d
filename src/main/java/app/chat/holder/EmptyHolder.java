/*
 * Holder for SimpleModel items that renders nothing: it wraps a bare View made from the inflater's
 * context, ignores the parent, and binds nothing.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import qh.SimpleModel;

public class EmptyHolder extends BaseMessageHolder<SimpleModel> {
    public EmptyHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(new View(inflater.getContext()));
    }

    @Override
    public void onBind(@NonNull SimpleModel model) {}
}
