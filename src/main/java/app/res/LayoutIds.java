/*
 * Holds int values as public static fields: two plain numbers, a three-element int array, and four
 * copies of same-named R.layout fields.
 */
package app.res;

public final class LayoutIds {
  public static int layoutCount = 0;

  public static int layoutFlags = 2;

  /**
   * The array field is not final and its elements are writable, so any code can swap the array or
   * change one entry, and every reader sees the change.
   */
  public static int[] layoutIds = {2130903651, 2130903692, 2130904385};

  public static int fragment_passport = R.layout.fragment_passport;

  public static int fragment_subscriptions = R.layout.fragment_subscriptions;

  public static int item_checkout_doctor_info = R.layout.item_checkout_doctor_info;

  public static int item_session = R.layout.item_session;
}
