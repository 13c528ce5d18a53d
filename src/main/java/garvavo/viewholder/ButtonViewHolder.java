/*
 * A row with one action view whose click calls the listener's onClose; it carries no data, so bind
 * does nothing.
 */
package garvavo.viewholder;

import android.view.View;

import app.decoration.GarvavoSessionAdapter.GarvavoActionListener;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;

public class ButtonViewHolder
    extends BaseViewHolder<Void>
{
    public View actionView;

    public ButtonViewHolder(View root, GarvavoActionListener listener)
    {
        super(root);

        findViews();
        setupClick(listener);
    }

    private void findViews()
    {
        actionView = itemView.findViewById(ViewIds.I);
    }

    public final void setupClick(GarvavoActionListener listener)
    {
        // The lambda captures the listener at construction, so each holder keeps the listener it
        // was created with.
        actionView.setOnClickListener(v -> listener.onClose());
    }

    @Override
    public void bind(Void data)
    {
    }
}
