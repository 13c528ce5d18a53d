/*
 * Two static ints: one literal, and one read from R.dimen.
 */
package app.doctor.internal;

import ru.yandex.med.R;

public final class ResourceIdsSingle {
    public static int resId01 = 2131100569;
    public static int selectModePadding = R.dimen.favorite_doctor_select_mode_padding;
}
