/*
 * Shows a static map image for an appointment's coordinates after initialize has found the image
 * view. When shown, Glide loads the URL built from the latitude and longitude, with a placeholder
 * in the meantime.
 */
package ui.cards;

import android.view.View;
import android.widget.ImageView;

import app.appointment.model.AppointmentInfo;
import app.mvp2.Receiver;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.util2.StaticMapUrls;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;

public class MapCardHolder implements Receiver<AppointmentInfo> {

  public ImageView mapImage;

  public MapCardHolder() {
  }

  private void findViews(final View container) {
    mapImage = (ImageView) container.findViewById(ViewIds.map_image);
  }

  public void receive(AppointmentInfo info) {
    boolean hideMap = shouldHideMap(info);
    mapImage.setVisibility(hideMap ? View.GONE : View.VISIBLE);
    // A hidden map is never loaded, so no request is made for completed, pending or confirmed
    // appointments.
    if (!hideMap) {
      loadMapImage(info);
    }
  }

  public final boolean shouldHideMap(AppointmentInfo appointment) {
    // Any one of the three conditions hides the map; for example, a confirmed appointment with any
    // status is hidden.
    return AppointmentStatus.COMPLETED == appointment.getStatus() || AppointmentStatus.PENDING == appointment.getStatus() || appointment.isConfirmed();
  }

  public final void loadMapImage(AppointmentInfo info) {
    final double latitude = info.getLatitude();
    final double longitude = info.getLongitude();
    RequestManager glide = Glide.with(mapImage.getContext());
    final String url = StaticMapUrls.buildStaticMapUrl(latitude, longitude);
    glide
        .load(url)
        .placeholder(DrawableIds.map_placeholder)
        .into(mapImage);
  }

  public void initialize(View itemView) {
    findViews(itemView);
  }
}
