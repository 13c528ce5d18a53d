/*
 * Shows an info block built from a LinkTriple: a title, a subtitle and an optional action button.
 * A tap on the button passes the triple's value to an OnButtonClickListener as a uri.
 */
package app.appointments2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import util.pair.LinkTriple;

public class InfoButtonViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final Button actionButton;

    public OnButtonClickListener listener;

    public InfoButtonViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(ViewIds.infoTitle);
        subtitle = itemView.findViewById(ViewIds.infoSubtitle);
        actionButton = itemView.findViewById(ViewIds.infoButton);
    }

    public void bind(LinkTriple button) {
        // A null triple hides the whole row. The early return leaves the earlier text and listener
        // untouched.
        if (button == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // Reset to VISIBLE because a recycled holder may have been hidden by an earlier null bind.
        itemView.setVisibility(View.VISIBLE);

        title.setText(button.getHint());
        subtitle.setText(button.getKey());

        // The button shows only when hasHint is true. When it is hidden, its old click listener
        // stays attached but cannot be tapped.
        if (button.hasHint()) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(v -> onButtonClick(button, v));
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    public final void onButtonClick(LinkTriple link, View view) {
        if (listener != null) {
            // The interface marks the uri @NonNull, so getValue is expected to return a non-null
            // String here.
            listener.onClick(link.getValue());
        }
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onClick(@NonNull String uri);
    }
}
