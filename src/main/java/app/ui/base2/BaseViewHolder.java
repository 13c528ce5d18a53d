package app.ui.base2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp2.Receiver;

/**
 * View holder for model type M. Subclasses implement bind, which also receives what the holder
 * gets as a Receiver.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder implements Receiver<M> {
    public BaseViewHolder(View v) {
        super(v);
    }

    public abstract void bind(M item);

    @Override
    public void receive(M item) {
        bind(item);
    }
}
