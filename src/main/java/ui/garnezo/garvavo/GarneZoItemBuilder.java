/*
 * Turns the adapter's data into the ordered row list for one mode, each row a Pair of row type and
 * payload, with a fixed tag string as the payload of any row that carries no data.
 */
package ui.garnezo.garvavo;

import androidx.core.util.Pair;

import app.dto.DoctorDto;

import app.model.media.ConsultationModel;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public final class GarneZoItemBuilder {

    // Modes: 0 loading doctors, 1 loading garvavo sessions, 2 doctors, 3 garvavo sessions.
    public final List<Pair<Integer, Object>> buildItems(
            int mode,
            List<GarvavoSession> sessions,
            List<DoctorDto> doctors,
            List<ConsultationModel> favoriteDocotrs) {
        // Positions 0 and 1 are the profiles and tabs headers in every mode, and the adapter's
        // position-based refreshes depend on this; an unknown mode returns just these two rows.
        List<Pair<Integer, Object>> list = new ArrayList<>();
        list.add(Pair.create(0, "HEADER_PROFILES_VIEW_TAG"));
        list.add(Pair.create(1, "HEADER_TABS_VIEW_TAG"));
        switch (mode) {
            case 3:
                // An empty session list returns early with exactly three rows: the headers plus
                // the empty-sessions stub.
                if (sessions.isEmpty()) {
                    list.add(Pair.create(7,
                                   "EMPTY_GARVAVO_SESSIONS_STUB_VIEW_TAG"));
                    return list;
                }
                for (GarvavoSession session : sessions) {
                    list.add(Pair.create(2, session));
                }
                break;
            case 0:
                list.add(Pair.create(8,
                               "LOADING_DOCTORS_STUB_VIEW_TAG"));
                break;
            case 2:
                // The stub appears only when both lists are empty; otherwise doctors come before
                // favourites. Example: two doctors and one favourite give row types 0, 1, 3, 3, 4,
                // 5.
                if (doctors.isEmpty() && favoriteDocotrs.isEmpty()) {
                    list.add(Pair.create(6,
                                   "EMPTY_DOCTORS_STUB_VIEW_TAG"));
                } else {
                    for (DoctorDto doctor : doctors) {
                        list.add(Pair.create(3, doctor));
                    }
                    for (ConsultationModel doctor : favoriteDocotrs) {
                        list.add(Pair.create(4, doctor));
                    }
                }
                // The add-favourite row ends every mode-2 list, whether or not the stub was added.
                list.add(Pair.create(5,
                               "ADD_FAVORITE_DOCTOR_VIEW_TAG"));
                break;
            case 1:
                list.add(Pair.create(8,
                               "LOADING_GARVAVO_SESSIONS_STUB_VIEW_TAG"));
                break;
        }
        return list;
    }
}
