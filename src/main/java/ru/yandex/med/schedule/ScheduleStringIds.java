package ru.yandex.med.schedule;

/**
 * Resource ids of the schedule module's strings.
 */
public final class ScheduleStringIds {
  /**
   * This must equal the generated string id for this name.
   */
  public static int calendar_view_cd = 2131886344;
}
