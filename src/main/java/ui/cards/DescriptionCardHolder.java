/*
 * Fills a description card from an appointment after initialize has looked up its views. The title
 * is the referral.
 */
package ui.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.appointment.model.AppointmentInfo;
import app.mvp2.Receiver;
import app.res.StringIds;
import app.res.ViewIds;
import app.util2.AppUtils;
import app.util2.DateUtils2;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

public class DescriptionCardHolder implements Receiver<AppointmentInfo> {
  public final MonthNameMapper mapper;
  public TextView titleView;
  public TextView descriptionView;

  public DescriptionCardHolder(MonthNameMapper mapper) {
    this.mapper = mapper;
  }

  private void findViews(View view) {
    titleView = (TextView) view.findViewById(ViewIds.description_title);
    descriptionView = (TextView) view.findViewById(ViewIds.description_text);
  }

  public void receive(AppointmentInfo appointment) {
    String notes;
    // When the clinic name field is empty the body is the specialty. Otherwise it is that field
    // formatted as a long date from the ISO offset format, with month names taken from the mapper.
    if (TextUtils.isEmpty(appointment.getClinicName())) {
      notes = appointment.getSpecialty();
    } else {
      notes = AppUtils.formatLongDate(appointment.getClinicName(), mapper, descriptionView.getResources(), DateUtils2.DateFormats.ISO_OFFSET_FORMAT);
    }
    if (!TextUtils.isEmpty(appointment.getRoomNumber())) {
      final String roomNumber = descriptionView.getResources().getString(StringIds.room_number_format, appointment.getRoomNumber());
      // Appended with no separator, so any spacing must come from the room_number_format string.
      notes += roomNumber;
    }
    descriptionView.setText(notes);
    titleView.setText(appointment.getReferral());
  }

  public void initialize(View itemView) {
    findViews(itemView);
  }
}
