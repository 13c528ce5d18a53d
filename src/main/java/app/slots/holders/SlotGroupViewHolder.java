/*
 * Row holder that shows a titled group of clinic slot images. bind clears the container and adds
 * one inflated child per item. The first child loses its left margin and the last child gets a
 * different chevron. Glide loads each child's image from the item's name.
 */
package app.slots.holders;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.garvavo.items.NamedItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class SlotGroupViewHolder extends RecyclerView.ViewHolder {
    public final LayoutInflater inflater;

    public LinearLayout container;
    public TextView title;

    public SlotGroupViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.p0, parent, false));
        this.inflater = inflater;
        initViews();
    }

    private void initViews() {
        container = (LinearLayout)itemView.findViewById(ViewIds.f1);
        title = (TextView)itemView.findViewById(ViewIds.i1);
    }

    public final void addSlotItem(NamedItem item, boolean isFirst, boolean isLast) {
        Context ctx = container.getContext();
        // Inflating with the container as parent, without attaching, gives the child LinearLayout
        // params, which removeLeftMargin casts to. addView then attaches the child.
        FrameLayout root = (FrameLayout)inflater.inflate(ViewIds2.q0, container, false);
        ImageView image = (ImageView)root.findViewById(ViewIds.g1);
        container.addView(root);

        if (isFirst) {
            removeLeftMargin(root);
        }

        if (isLast) {
            // Only the last child gets DrawableIds.h as its chevron; the other children keep
            // whatever the layout sets.
            ImageView chevron = (ImageView)root.findViewById(ViewIds.h1);
            chevron.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableIds.h));
        }

        Glide
                .with(image.getContext())
                .load(item.getName())
                .placeholder(DrawableIds.m)
                .dontTransform()
                .dontAnimate()
                .into(image);
    }

    public void bind(String titleText, List<NamedItem> items) {
        title.setText(titleText);
        // Removing the old children first stops a reused holder from keeping its earlier items
        // alongside the new ones.
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            NamedItem item = items.get(i);
            boolean isFirst = i == 0;
            // A one-item list counts as both first and last. An empty list adds nothing and leaves
            // only the title.
            boolean isLast = i == items.size() - 1;
            addSlotItem(item, isFirst, isLast);
        }
    }

    public final void removeLeftMargin(View item) {
        // Удалить левый марджин, который был по умолчанию
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)item.getLayoutParams();
        params.leftMargin = 0;
        item.setLayoutParams(params);
    }

}
