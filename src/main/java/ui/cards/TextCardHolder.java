/*
 * Fills a comment card with the appointment's comment and phone after initialize has found the
 * views.
 */
package ui.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.appointment.model.AppointmentInfo;
import app.mvp2.Receiver;
import app.res.ViewIds;

public class TextCardHolder implements Receiver<AppointmentInfo> {
  public TextView titleView;
  public TextView subtitleView;
  public View container;


  private void findViews(View view) {
    container = view.findViewById(ViewIds.comment_container);
    titleView = (TextView) view.findViewById(ViewIds.comment_text);
    subtitleView = (TextView) view.findViewById(ViewIds.phone_text);
  }

  public void receive(AppointmentInfo info) {
    // The card is always made visible; only the phone line hides when the phone is null or empty.
    container.setVisibility(View.VISIBLE);
    titleView.setText(info.getComment());
    subtitleView.setText(info.getPhone());
    subtitleView.setVisibility(TextUtils.isEmpty(info.getPhone()) ? View.GONE : View.VISIBLE);

  }

  public void initialize(View itemView) {
    findViews(itemView);
  }
}
