/*
 * Holds one category button: bind stores the Category and sets the button's text and selected
 * state, and a click passes the last bound Category to the listener set through setListener.
 */
package app.doctor.list;

import app.dto.Category;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class DoctorViewHolder extends RecyclerView.ViewHolder {

    public Button button;

    public OnItemClickListener listener;
    public Category item;

    public DoctorViewHolder(View itemView) {
        super(itemView);
        // bindViews must run first, because setupClickListener uses the button it finds.
        bindViews();
        setupClickListener();
    }

    private void bindViews() {
        button = itemView.findViewById(ViewIds.category_button);
    }

    private void setupClickListener() {
        button.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        notifyClick();
    }

    public void bind(Category item, boolean selected) {
        this.item = item;

        button.setText(item.getTitle());
        button.setSelected(selected);
    }

    public final void notifyClick() {
        // A click before any listener is set is dropped.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
