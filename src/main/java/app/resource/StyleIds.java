/*
 * Exposes the rate module's RateUs style resource id as a static field.
 */
package app.resource;

import ru.yandex.med.rate.R;

public final class StyleIds {
  public static int rateUs = R.style.RateUs;
}
