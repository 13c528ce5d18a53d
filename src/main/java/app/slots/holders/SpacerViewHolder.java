/*
 * Holder with no bound data that inflates the spacer layout. The slot list shows it in place of
 * the specialist title when there are no doctors.
 */
package app.slots.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds2;

public class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.I0, parent, false));
    }
}
