/*
 * Exposes the rate module's dimension resource ids, plus one drawable id, as static fields.
 */
package app.resource;

import ru.yandex.med.rate.R;

public final class DimenIds {
  public static int messageSize = R.dimen.rate_us_message_size;

  public static int marginTop = R.dimen.rate_us_margin_top;

  public static int starsMarginEnd = R.dimen.rate_us_stars_margin_end;

  public static int navigationIcon = R.drawable.navigation_icon;
}
