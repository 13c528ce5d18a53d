/*
 * Row holder with one text view, used by the slot list for the specialist name. bindText replaces
 * the text on each bind.
 */
package app.slots.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.res.ViewIds2;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public TitleViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(ViewIds2.F0, parent, false));
        initViews();
    }

    private void initViews() {
        text = (TextView)itemView.findViewById(ViewIds.D4);
    }

    public void bindText(String text) {
        this.text.setText(text);
    }
}
