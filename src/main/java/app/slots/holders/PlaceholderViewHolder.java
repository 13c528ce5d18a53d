/*
 * Holder with no bound data that inflates the placeholder layout, which the slot list uses as its
 * last row.
 */
package app.slots.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds2;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.C0, parent, false));
    }
}
