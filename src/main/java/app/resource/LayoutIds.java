/*
 * Exposes the rate module's layout resource ids for the rate us screen, dialog, title, description
 * and toolbar as static fields.
 */
package app.resource;

import ru.yandex.med.rate.R;

public final class LayoutIds {
  public static int activityRateUs = R.layout.activity_rate_us;

  public static int dialogRateUs = R.layout.dialog_rate_us;

  public static int rateUsDescription = R.layout.layout_rate_us_description;

  public static int rateUsTitle = R.layout.layout_rate_us_title;

  public static int fragmentToolbar = R.layout.fragment_toolbar;
}
