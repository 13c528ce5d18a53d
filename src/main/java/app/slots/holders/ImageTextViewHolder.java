/*
 * Row holder for one key-value pair. The value is shown as the label text, and the key is given to
 * Glide as the image source for the icon.
 */
package app.slots.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.res.ViewIds2;
import app.garvavo.items.KeyValueItem;

import com.bumptech.glide.Glide;

public class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public ImageTextViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.G0, parent, false));
        initViews();
    }

    private void initViews() {
        icon = (ImageView)itemView.findViewById(ViewIds.x2);
        label = (TextView)itemView.findViewById(ViewIds.z2);
    }

    public void bind(KeyValueItem item) {
        label.setText(item.getValue());
        // Unlike the doctor and clinic rows, no placeholder is set. Transformations and animation
        // are switched off.
        Glide.with(icon.getContext())
                .load(item.getKey())
                .dontTransform()
                .dontAnimate()
                .into(icon);
    }
}
