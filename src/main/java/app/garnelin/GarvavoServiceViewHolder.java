/*
 * Fills a service card on each bind and rebuilds its dynamic parts from scratch, so a recycled
 * holder keeps nothing from its previous item. The price view comes from PriceBinder and goes into
 * the image container. Bullet rows are inflated and bound one by one through BulletViewHolder. The
 * action button forwards the bound item to the shared ServiceClickListener.
 */
package app.garnelin;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import price.PriceBinder;

import ui.helpers.DimensionUtils;

import ru.yandex.med.entity.garvavo.GarvavoServiceBullet;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

/**
 * Binds one garvavo service card: title, subtitle, price, bullet list and action button.
 */
public final class GarvavoServiceViewHolder extends RecyclerView.ViewHolder {

    public final ServiceClickListener listener;

    public TextView title;
    public TextView subtitle;
    public FrameLayout imageContainer;
    public LinearLayout bulletsContainer;
    public Button actionButton;

    public GarvavoServiceViewHolder(View view, ServiceClickListener listener) {
        super(view);
        this.listener = listener;
        bindViews();
    }

    private void bindViews() {
        title = (TextView) itemView.findViewById(ViewIds.serviceTitle);
        subtitle = (TextView) itemView.findViewById(ViewIds.serviceSubtitle);
        imageContainer = (FrameLayout) itemView.findViewById(ViewIds.serviceImageContainer);
        bulletsContainer = (LinearLayout) itemView.findViewById(ViewIds.bulletsContainer);
        actionButton = (Button) itemView.findViewById(ViewIds.actionButton);
    }

    public void bind(GarvavoServiceViewData viewData) {
        title.setText(viewData.getTitle());
        subtitle.setText(viewData.getSubtitle());
        // Price, old price and currency go to PriceBinder, together with a size of 24 dp converted
        // to pixels.
        View priceView = new PriceBinder().inflate(imageContainer, new PriceBinder.Params(
                viewData.getPrice(), viewData.getOldPrice(), viewData.getCurrency(), false, DimensionUtils.dpToPxInt(24)
        ));
        // Drops the price view left by an earlier bind before adding the new one, so views do not
        // pile up in a recycled holder.
        imageContainer.removeAllViews();
        imageContainer.addView(priceView);
        bindBullets(viewData);
        // TextUtils.isEmpty treats both null and "" as empty, and either one falls back to the
        // defaultServiceButton string.
        actionButton.setText(TextUtils.isEmpty(viewData.getButtonText()) ? itemView.getContext().getString(StringIds.defaultServiceButton) : viewData.getButtonText());
        // A new lambda on each bind captures this item, so a recycled holder reports its current
        // item and not an old one.
        actionButton.setOnClickListener(view -> onActionClick(viewData, view));
    }

    public final void bindBullets(GarvavoServiceViewData viewData) {
        // Emptying the container first keeps the row count equal to the current item's bullet
        // count. An empty bullet list leaves no rows.
        bulletsContainer.removeAllViews();
        for (GarvavoServiceBullet bullet : viewData.getBullets()) {
            // With a null parent, the root's XML layout params are dropped, and addView then gives
            // the row the container's default params.
            View bulletView = View.inflate(itemView.getContext(), ViewIds2.bulletItem, null);
            new BulletViewHolder(bulletView).bind(bullet);
            bulletsContainer.addView(bulletView);
        }
    }

    public final void onActionClick(GarvavoServiceViewData viewData, View view) {
        listener.onServiceClick(viewData);
    }
}
