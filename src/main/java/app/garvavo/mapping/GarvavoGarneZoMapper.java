/*
 * Turns a response's included items into session list items. mapSessions first builds lookup maps
 * from the whole included list: doctors and clinics keyed by doctor item id, taxonomies keyed by
 * appointment id. It then maps each online appointment with GarvavoSessionMapper2 and replaces the
 * appointment's stub doctor with the full one. The result also says whether meta grants document
 * access.
 */
package app.garvavo.mapping;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.garnezo.GarneZoItemsResult;
import androidx.collection.ArrayMap;
import ru.yandex.med.entity.garnezo.BaseGarneZoItem;
import ru.yandex.med.entity.garnezo.GarneZoItemType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;
import ru.yandex.med.network.implementation.entity.garnezo.GarneZoMeta;
import ru.yandex.med.network.implementation.entity.garnezo.GarneZoResponse;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoRelationships;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoTaxonomyAttributes;

public class GarvavoGarneZoMapper {

    public final Gson gson;
    public final GarvavoSessionMapper2 sessionMapper;

    public final DoctorMapper doctorMapper;

    public final ClinicMapper clinicMapper;

    public GarvavoGarneZoMapper(Gson gson, GarvavoSessionMapper2 sessionMapper,
                                DoctorMapper doctorMapper, ClinicMapper clinicMapper) {
        this.gson = gson;
        this.sessionMapper = sessionMapper;
        this.doctorMapper = doctorMapper;
        this.clinicMapper = clinicMapper;
    }

    /**
     * Linear scan, first match wins; returns null when no doctor item has this id. full_name and
     * avatar_url are read from the raw attributes JSON without a check, so both must be present.
     */
    public final GarvavoDoctor findDoctor(GarneZoResponse model, String garvavoId) {
        for (IncludedItem it : model.getIncluded()) {
            if (GarneZoItemType.DOCTOR.getNetworkString().equals(it.getType()) && TextUtils.equals(garvavoId, it.getId())) {
                GarvavoDoctor doc = new GarvavoDoctor();
                doc.setGarvavoId(garvavoId);
                doc.setName(it.getAttributes().get("full_name").getAsString());
                JsonElement avatarElement = it.getAttributes().get("avatar_url");
                // The avatar is requested in its 200px square size
                if (avatarElement.isJsonPrimitive()) doc.setAvatar(avatarElement.getAsString() + "square_200");
                return doc;
            }
        }
        return null;
    }

    public GarneZoItemsResult mapSessions(GarneZoResponse model) {
        List<BaseGarneZoItem> garneZoItems = new ArrayList<>();
        // Without an included list the result has no items, but the access flag is still read from
        // meta.
        if (model.getIncluded() != null) {
            Map<String, GarvavoDoctor> doctors = mapDoctors(model.getIncluded());
            Map<String, GarvavoClinic> clinics = mapClinics(model.getIncluded());
            Map<String, GarvavoTaxonomy> taxonomies = mapTaxonomies(model.getIncluded());

            for (IncludedItem it : model.getIncluded()) {
                // Only online appointments become items, as the switch has no other case.
                GarneZoItemType type = GarneZoItemType.fromNetworkString(it.getType());
                switch (type) {
                    case ONLINE_APPOINTMENT:
                        GarvavoSession session = sessionMapper.toSession(it);
                        // mapTaxonomies keys by appointment id, so the session's own id finds its
                        // taxonomy. The result is null when the appointment links none.
                        session.setTaxonomy(taxonomies.get(session.getId()));
                        if (session.getDoctor() != null) {
                            String doctorId = session.getDoctor().getGarvavoId();
                            // Looked up before the stub is replaced. Its name and avatar then
                            // overwrite the mapped doctor's, so a non-primitive avatar_url leaves
                            // the avatar null.
                            GarvavoDoctor doctor = findDoctor(model, doctorId);
                            // Doctors and clinics share the doctor item id as key. When no doctor
                            // item matches, the doctor becomes null and findDoctor has also
                            // returned null, so the next block is skipped.
                            session.setDoctor(doctors.get(doctorId));
                            session.setClinic(clinics.get(doctorId));
                            if (doctor != null) {
                                session.getDoctor().setName(doctor.getName());
                                session.getDoctor().setAvatar(doctor.getAvatar());
                            }
                        }
                        garneZoItems.add(session);
                        break;

                }
            }
        }
        GarneZoMeta meta = model.getMeta();
        boolean hasAccess = meta != null && meta.getHasAccessToDocuments();
        return new GarneZoItemsResult(garneZoItems, hasAccess);
    }

    @NonNull
    public final Map<String, GarvavoClinic> mapClinics(List<IncludedItem> included) {
        // Clinics come from doctor items through ClinicMapper, not from separate clinic items. A
        // later item with the same id replaces an earlier one.
        Map<String, GarvavoClinic> clinics = new ArrayMap<>();
        for (IncludedItem it : included) {
            if (GarneZoItemType.DOCTOR.getNetworkString().equals(it.getType())) {
                GarvavoClinic clinic = clinicMapper.toClinic(it);
                clinics.put(it.getId(), clinic);
            }
        }
        return clinics;
    }

    /**
     * Keyed like mapClinics; for duplicate ids the last item wins here, while findDoctor takes the
     * first.
     */
    public final Map<String, GarvavoDoctor> mapDoctors(List<IncludedItem> included) {
        Map<String, GarvavoDoctor> doctors = new ArrayMap<>();
        for (IncludedItem it : included) {
            if (GarneZoItemType.DOCTOR.getNetworkString().equals(it.getType())) {
                GarvavoDoctor doctor = doctorMapper.toDoctor(it);
                doctors.put(it.getId(), doctor);
            }
        }
        return doctors;
    }

    @NonNull
    public final Map<String, GarvavoTaxonomy> mapTaxonomies(List<IncludedItem> included) {
        Map<String, GarvavoTaxonomy> taxonomies = new ArrayMap<>();
        Map<String, GarvavoTaxonomy> taxonomiesMap = new ArrayMap<>();

        for (IncludedItem it : included) {
            if (GarneZoItemType.TAXONOMY.getNetworkString().equals(it.getType())) {
                GarvavoTaxonomyAttributes attributes = gson.fromJson(it.getAttributes(), GarvavoTaxonomyAttributes.class);
                GarvavoTaxonomy taxonomy = toTaxonomy(attributes);
                taxonomy.setId(it.getId());
                taxonomiesMap.put(it.getId(), taxonomy);
            }
        }

        for (IncludedItem it : included) {
            if (GarneZoItemType.ONLINE_APPOINTMENT.getNetworkString().equals(it.getType())) {
                GarvavoRelationships relationships = gson.fromJson(it.getRelationships(), GarvavoRelationships.class);
                if (relationships != null && relationships.getGarvavoTaxonomy() != null
                        && relationships.getGarvavoTaxonomy().getData() != null) {
                    taxonomies.put(it.getId(), taxonomiesMap.get(relationships.getGarvavoTaxonomy().getData().getId()));
                }
            }
        }
        return taxonomies;
    }

    /**
     * Copies caption and code only; the caller sets the id.
     */
    public final GarvavoTaxonomy toTaxonomy(GarvavoTaxonomyAttributes taxonomyAttrs) {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption(taxonomyAttrs.getCaption());
        taxonomy.setCode(taxonomyAttrs.getCode());
        return taxonomy;
    }
}
