/*
 * Holds one carousel cell and loads a remote image into its ImageView with Glide.
 */
package carousel.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res3.IdResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CarouselImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public CarouselImageViewHolder(View itemView) {
        super(itemView);

        bindViews();
    }

    private void bindViews() {
        imageView = itemView.findViewById(IdResources.image);
    }

    public void loadImage(String url) {
        // The application context ties the request to the app lifecycle rather than to a screen's.
        // DATA caches only the downloaded source, and dontAnimate skips any transition when
        // recycled cells rebind.
        Glide
                .with(itemView.getContext().getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

}
