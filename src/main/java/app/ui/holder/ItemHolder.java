/*
 * Abstract view holder typed by model M; it only passes its item view to BaseViewHolder.
 */
package app.ui.holder;

import android.view.View;

import app.ui.base2.BaseViewHolder;

public abstract class ItemHolder<M> extends BaseViewHolder<M> {

    public ItemHolder(View itemView) {
        super(itemView);
    }

}
