/*
 * Row holder for a single tappable title. The layout's text view shows the title, and a tap on
 * that view, not on the whole row, calls the adapter's ClickCallback with no arguments.
 */
package app.slots.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.res.ViewIds2;

public class ClickableViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public final SlotListAdapter.ClickCallback clickListener;

    public ClickableViewHolder(LayoutInflater inflater, ViewGroup parent, SlotListAdapter.ClickCallback clickListener) {
        super(inflater.inflate(ViewIds2.H0, parent, false));
        this.clickListener = clickListener;
        // initViews must run before setClickListener, because setClickListener dereferences title.
        initViews();
        setClickListener();
    }

    private void initViews() {
        // ParallaxItemDecoration looks up this same id, ViewIds.y2, to drive its margin change.
        title = (TextView)itemView.findViewById(ViewIds.y2);
    }

    private void onItemClick(View view) {
        clickListener.onClick();
    }

    private void setClickListener() {
        title.setOnClickListener(this::onItemClick);
    }

    public void bindTitle(final String title) {
        this.title.setText(title);
    }
}
