/*
 * Fills one list row from a GarvavoConsultation: the constructor finds the four views once, and
 * each bind loads the image with Glide, sets the texts and replaces the container's click handler.
 * A click runs onItemClick, then notifyClick, which hands the bound model on.
 */
package ui.doctors;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import app.garvavo.items.GarvavoConsultation;

import com.bumptech.glide.Glide;

import ui.articles.ArticlesAdapter;

/**
 * Binds one GarvavoConsultation row and forwards clicks on its container to an ArticlesAdapter
 * click listener.
 */
public class DoctorViewHolder extends RecyclerView.ViewHolder  {

    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public final ViewGroup container;
    public final ArticlesAdapter.ArticleClickListener listener;

    public DoctorViewHolder(View itemView, ArticlesAdapter.ArticleClickListener listener) {
        super(itemView);
        this.container = itemView.findViewById(ViewIds.container);
        this.icon = itemView.findViewById(ViewIds.icon);
        this.titleView = itemView.findViewById(ViewIds.title);
        this.subtitleView = itemView.findViewById(ViewIds.subtitle);
        this.listener = listener;
    }

    public void bind(GarvavoConsultation model) {
        Glide.with(itemView.getContext())
                .load(model.getImage())
                .into(icon);
        bindTexts(model);

        // Set again on every bind, so a recycled row reports the model it shows now, not an
        // earlier one.
        container.setOnClickListener(view -> onItemClick(model, view));
    }

    public final void onItemClick(GarvavoConsultation model, View it) {
        notifyClick(model);
    }

    public final void notifyClick(GarvavoConsultation model) {
        // Without a listener, clicks on the row do nothing.
        if (listener != null) {
            listener.onArticleClick(model);
        }
    }

    public final void bindTexts(GarvavoConsultation model) {
        this.titleView.setText(model.getTitle());
        this.subtitleView.setText(model.getText());

        // A null or empty text hides the subtitle with GONE, so it takes no space in the row.
        this.subtitleView.setVisibility(
                TextUtils.isEmpty(model.getText()) ? View.GONE : View.VISIBLE
        );
    }
}
