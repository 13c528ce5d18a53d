package app.ui.taxonomy;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.doctor.specialties.DoctorSpecialties;

import app.garvavo.selection.GarvavoSelection;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public final class ImageTaxonomyBinder
  extends BaseTaxonomyBinder
{
  public ImageTaxonomyBinder() {}
  
  /**
   * super.bind must run first so image and caption are set before the caption and image are
   * loaded.
   */
  @Override
  public void bind(View view, GarvavoSelection selection)
  {
    super.bind(view, selection);
    setCaption(selection.getTaxonomy());
    loadImage(selection.getTaxonomy());
  }
  
  /**
   * A null taxonomy throws here.
   */
  public final void loadImage(GarvavoTaxonomy taxonomy)
  {
    // The value from maxAgeFor is used as a drawable resource id: as the load source when bigImage
    // is empty, and as the placeholder.
    int defaultImage = DoctorSpecialties.maxAgeFor(taxonomy.getCode());
    String bigImage = taxonomy.getBigImage();
    // image must already be set by findViews, or this line throws.
    RequestManager requestManager = Glide.with(image.getContext());
    // Falls back to the bundled image when the taxonomy has no remote one
    (TextUtils.isEmpty(bigImage) ? requestManager.load(Integer.valueOf(defaultImage)) : requestManager.load(bigImage))
        .format(DecodeFormat.PREFER_ARGB_8888).dontAnimate().skipMemoryCache(true).placeholder(defaultImage).transform(new BackgroundTransformation()).into(image);
  }
  
  public final void setCaption(GarvavoTaxonomy taxonomy)
  {
    caption.setText(taxonomy.getCaption());
  }
  
  /**
   * Every instance gives the same output. So all instances are equal, share one constant hash, and
   * feed the same bytes to the digest. A parameter added later must go into updateDiskCacheKey, equals
   * and hashCode together, or cached results get mixed up.
   */
  public static final class BackgroundTransformation
    extends BitmapTransformation
  {
    public static final byte[] cacheKeyBytes = "BackgroundTransformation".getBytes(Key.CHARSET);
    
    public BackgroundTransformation() {}
    
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
      messageDigest.update(cacheKeyBytes);
    }
    
    // Scales the bitmap to the target width, keeping its aspect ratio
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
      // outHeight is ignored. Example: a 600x400 bitmap with outWidth 300 gives scale = 0.5 and a
      // 300x200 result.
      float scale = (float) outWidth / toTransform.getWidth();
      // The int cast truncates the height. A 601x401 bitmap at outWidth 300 gives 200.17, which
      // becomes 200.
      return Bitmap.createScaledBitmap(toTransform, outWidth, (int)(toTransform.getHeight() * scale), true);
    }
    
    @Override
    public boolean equals(Object other)
    {
      return other instanceof BackgroundTransformation;
    }
    
    @Override
    public int hashCode()
    {
      return -1496928265;
    }
  }
}
