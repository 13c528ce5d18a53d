package appres;

import ru.yandex.med.R;

/**
 * Layout of the favourite doctor screen (ru.yandex.med.ui.doctorinfo.DoctorInfoFragment).
 */
public final class LayoutIds {
    public static int doctorInfoFragment = R.layout.fragment_favorite_doctor_info;
}
