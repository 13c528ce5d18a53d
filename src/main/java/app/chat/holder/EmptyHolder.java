package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import qh.SimpleModel;

/**
 * Shows nothing; onBind ignores the model.
 */
public class EmptyHolder extends BaseMessageHolder<SimpleModel> {
    public EmptyHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(null);
    }

    /**
     * Nothing to bind.
     */
    @Override
    public void onBind(@NonNull SimpleModel model) {}
}
