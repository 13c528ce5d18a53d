/*
 * Holds the layout resource ids the schedule module inflates, as mutable public static ints. The
 * first group are fixed numeric values. The rest are copied from the generated R.layout class when
 * this class is initialized, so they follow the generated ids.
 */
package ru.yandex.med.schedule;

/**
 * Resource ids of the schedule module's layouts.
 */
public final class ScheduleLayoutIds {
  /**
   * Literal ids keep the value given here and do not change with the resources, unlike the
   * R.layout references below.
   */
  public static int calendar_cell = 2131492903;

  public static int card_doctor_short = 2131492908;

  public static int card_doctor_short_simple = 2131492909;

  public static int layout_snackbar_text = 2131492953;

  public static int schedule_fragment_main = 2131492954;

  public static int schedule_item_appointment = 2131492955;

  public static int schedule_item_calendar = 2131492956;

  public static int schedule_item_scroll_calendar_cell = 2131492957;

  public static int schedule_item_scroll_calendar_date_cell = 2131492958;

  public static int schedule_item_timeslot = 2131492960;

  /**
   * Copied from R.layout when the class is initialized; renaming or removing that layout breaks
   * compilation here.
   */
  public static int doctorSlotPicker = R.layout.doctor_slot_picker;

  public static int SLOT_LIST_LAYOUT_VERTICAL = R.layout.slot_list_layout_vertical;

  public static int VERTICAL_SLOT_PICKER_HEADER = R.layout.vertical_slot_picker_header;

  public static int ITEM_VERTICAL_SLOT_PICKER = R.layout.item_vertical_slot_picker;

  public static int timeSlotListItem = R.layout.time_slot_list_item;

  public static int appointmentList = R.layout.schedule_appointment_list;

  public static int appointmentItem = R.layout.schedule_appointment_item;
}
