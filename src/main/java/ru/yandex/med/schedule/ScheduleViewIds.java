/*
 * Collects the view ids the schedule module's layouts use to find their views, as mutable public
 * static ints. The fields from calendar_grid through txt_calendar are fixed literals. Those from
 * SLOT_LIST_RECYCLER onward are copied from the generated R.id class when this class is
 * initialized.
 */
package ru.yandex.med.schedule;

/**
 * Resource ids of the schedule module's views.
 */
public final class ScheduleViewIds {
  /**
   * These literals keep their value when resources are regenerated, so they hold only while they
   * equal the ids in the built resources.
   */
  public static int calendar_grid = 2131296366;

  public static int calendar_month_text_view = 2131296367;

  public static int calendar_view = 2131296369;

  public static int calendarview = 2131296371;

  public static int card_doctor_pic = 2131296375;

  public static int cl_appointment_button = 2131296377;

  public static int cl_change_time_date_container = 2131296382;

  public static int cl_content = 2131296466;

  public static int container_consultation = 2131296606;

  public static int container_error = 2131296619;

  public static int container_transparent = 2131296626;

  public static int containerForAlert = 2131296662;

  public static int date_picker = 2131296751;

  public static int divider = 2131297015;

  public static int img_doctor_photo = 2131297171;

  /**
   * img_doctor_photo_x, img_doctor_photo_y and img_doctor_photo_z are separate ids, each with its
   * own literal value.
   */
  public static int img_doctor_photo_x = 2131297172;

  public static int img_doctor_photo_y = 2131297173;

  public static int img_doctor_photo_z = 2131297174;

  public static int img_status = 2131297175;

  public static int is_connected_image = 2131297180;

  public static int is_connected_text = 2131297182;

  public static int text_count_text_view = 2131297319;

  public static int txt_calendar = 2131297321;

  /**
   * Copied from R.id when the class is initialized, so a change to the generated id carries over
   * here without editing this class.
   */
  public static int SLOT_LIST_RECYCLER = R.id.slot_list_recycler;

  public static int TEXT_TIME = R.id.text_time;

  public static int SLOT_PICKER_CONTAINER = R.id.slot_picker_container;

  public static int timeSlotTime = R.id.time_slot_time;

  /**
   * Removing or renaming any of these ids in the layouts breaks compilation here rather than
   * failing at runtime.
   */
  public static int appointmentsRecycler = R.id.schedule_appointments_recycler;

  public static int doctorAvatar = R.id.schedule_appointment_doctor_avatar;

  public static int doctorSpecialty = R.id.schedule_appointment_doctor_specialty;

  public static int doctorName = R.id.schedule_appointment_doctor_name;

  public static int priceContainer = R.id.schedule_appointment_price_container;

  public static int appointmentDate = R.id.schedule_appointment_date;

  public static int chatButton = R.id.schedule_appointment_chat_button;

  public static int editButton = R.id.schedule_appointment_edit_button;
}
