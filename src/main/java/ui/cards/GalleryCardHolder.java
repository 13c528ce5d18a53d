/*
 * Shows the prescription photo gallery, but only for completed appointments. bindViews must run
 * first to look up the views and wire the action button. The inner page listener remembers the
 * last selected page so that a rebuilt adapter reopens on it, and photo clicks report the pager's
 * current page to the GalleryListener.
 */
package ui.cards;

import android.view.View;
import android.widget.ImageButton;

import app.appointment.model.AppointmentInfo;
import app.gallery.PrescriptionPhotoAdapter;
import app.mvp2.Receiver;
import app.res.ViewIds;

import com.viewpagerindicator.CirclePageIndicator;

import common.util.CollectionUtils;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;
import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;
import ru.yandex.med.widgets.GalleryViewPager;

import androidx.viewpager.widget.ViewPager;

public class GalleryCardHolder implements Receiver<AppointmentInfo> {

  public GalleryViewPager pager;
  public CirclePageIndicator indicator;

  public final GalleryPageListener pageChangeListener;
  public ImageButton actionButton;
  public final GalleryListener listener;
  public View emptyView;
  public View contentView;
  public View container;

  /**
   * Host callbacks: onPageChanged receives the pager's current item when a photo is clicked, and
   * onActionClicked receives action button taps.
   */
  public interface GalleryListener {
    void onPageChanged(int position);

    void onActionClicked();
  }

  public GalleryCardHolder(final GalleryListener listener) {
    this.listener = listener;
    // There is one listener per holder, so the remembered page lasts across receive calls.
    pageChangeListener = new GalleryPageListener();
  }

  private void findViews(View view) {
    container = view.findViewById(ViewIds.gallery_container);
    pager = (GalleryViewPager) view.findViewById(ViewIds.gallery_pager);
    indicator = (CirclePageIndicator) view.findViewById(ViewIds.gallery_indicator);
    emptyView = view.findViewById(ViewIds.gallery_photos);
    contentView = view.findViewById(ViewIds.gallery_empty);
    actionButton = (ImageButton) view.findViewById(ViewIds.gallery_action_button);
  }

  private void setListeners() {
    actionButton.setOnClickListener(this::onActionButtonClick);
  }

  private void onActionButtonClick(View view) {
    listener.onActionClicked();
  }

  public void receive(AppointmentInfo info) {
    final List<PrescriptionPhoto> photos = info.getPrescriptionPhotos();
    // Any status other than COMPLETED hides the card before the photos are looked at.
    if (info.getStatus() != AppointmentStatus.COMPLETED) {
      container.setVisibility(View.GONE);
      return;
    }
    container.setVisibility(View.VISIBLE);
    // CollectionUtils treats null and empty alike, so a null photo list takes the no-photos path.
    boolean isEmpty = CollectionUtils.isNullOrEmpty(photos);
    setupGallery(isEmpty, photos);
    updateVisibility(isEmpty);
  }

  public final void onPhotoClicked(final View position) {
    listener.onPageChanged(pager.getCurrentItem());
  }

  public final void setupGallery(boolean isEmpty, List<PrescriptionPhoto> photos) {
    // With no photos the pager is not touched; only the panels change in updateVisibility.
    if (!isEmpty) {
      final PrescriptionPhotoAdapter adapter = new PrescriptionPhotoAdapter(photos, this::onPhotoClicked);
      pager.setAdapter(adapter);
      indicator.setViewPager(pager);
      // Removing before adding keeps the same listener from being registered twice when receive
      // runs again.
      pager.removeOnPageChangeListener(pageChangeListener);
      pager.addOnPageChangeListener(pageChangeListener);
      // Restore the page selected before the adapter was replaced
      if (pageChangeListener.getCurrentPage() != -1) {
        pager.setCurrentItem(pageChangeListener.getCurrentPage());
      }
    }
  }

  public void bindViews(View view) {
    findViews(view);
    setListeners();
  }

  /**
   * Exactly one of the two panels is visible: the gallery_empty view when isEmpty is true, the
   * gallery_photos view otherwise.
   */
  public final void updateVisibility(final boolean isEmpty) {
    contentView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    emptyView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
  }

  public class GalleryPageListener implements ViewPager.OnPageChangeListener {

    /**
     * -1 means no page index stored yet; onPageSelected stores the last index it receives.
     */
    public int currentPage = -1;

    /**
     * Only page selection is tracked, so the scroll callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
      currentPage = position;
    }


    public int getCurrentPage() {
      return currentPage;
    }
  }
}
