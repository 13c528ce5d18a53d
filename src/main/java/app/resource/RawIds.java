/*
 * Exposes the rate module's single raw resource id as a static field.
 */
package app.resource;

import ru.yandex.med.rate.R;

public final class RawIds {
  public static int yaMedicineRound = R.raw.ya_medicine_round;
}
