/*
 * Pages through a list of prescription photos, one full-size ImageView per page, each loaded with
 * Glide from the photo's path. The pager calls instantiateItem to build and attach a page, and
 * destroyItem to detach it. The page view itself is returned as the page's key object, so
 * isViewFromObject compares by identity. Every page shares the one click listener passed to the
 * constructor.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

import androidx.viewpager.widget.PagerAdapter;

public class PrescriptionPhotoAdapter extends PagerAdapter {
    public final View.OnClickListener clickListener;
    public final List<PrescriptionPhoto> photos;

    public PrescriptionPhotoAdapter(List<PrescriptionPhoto> photos, View.OnClickListener onClickListener) {
        this.photos = photos;
        this.clickListener = onClickListener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object other) {
        // The key returned by instantiateItem is the page view itself, so reference identity is
        // enough.
        return view == other;
    }

    @Override
    @NonNull
    public View instantiateItem(@NonNull ViewGroup container, int pos) {
        ImageView photo = new ImageView(container.getContext());
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photo.setOnClickListener(this.clickListener);
        // -1 and -1 are MATCH_PARENT width and height, so the image fills the whole page.
        container.addView(photo, -1, -1);
        // RESOURCE keeps the decoded, transformed image in the disk cache rather than the source
        // file.
        Glide.with(container.getContext()).load(this.photos.get(pos).getPath()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(photo);
        return photo;
    }
}
