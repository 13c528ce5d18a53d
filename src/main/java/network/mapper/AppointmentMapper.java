/*
 * Converts an appointments response into AppointmentInfo objects. The response holds appointment
 * records plus an included list of related clinics, doctors and taxonomies, which records
 * reference by type and id. mapAppointments filters the records and fills a fresh builder for each
 * one in a fixed order: own attributes, taxonomy, clinic, then doctors. The order matters, since
 * mapDoctor fills the doctor name and avatar only while they are empty, so earlier values win. A
 * missing relationship or an unmatched id leaves the related fields unset.
 */
package network.mapper;

import app.appointment.model.AppointmentInfo;
import app.device.StringComparator;

import common.util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;

import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentResponseData;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentResponseDataAttributes;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentResponseIncluded;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentResponseIncludedAttributes;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentResponseIncludedAttributesGeoPoint;
import ru.yandex.med.network.implementation.entity.appointment.AppointmentsResponse;

/**
 * Fills AppointmentInfo under the names its readers use (the appointment cards and list row): the
 * header/clinic card reads comment (clinic name) and phone (address), the time card clinicName
 * (appointment time) with specialty as its text fallback, referral (taxonomy) and room number, the
 * doctor card diagnosis (doctor name), reason (grade) and notes (avatar), the list row doctorName
 * (the appointment's title, shown instead of the status), location (the user's comment) and
 * patientName (creation time, the sort key); confirmed holds "postponed".
 */
public class AppointmentMapper {
    /**
     * Nine server status strings are accepted, and records with any other status, or none, are
     * dropped by mapAppointments. "canceling" maps to CANCELED, while "canceled" maps to
     * HIDDEN_CANCELED.
     */
    public static final Map<String, AppointmentStatus> STATUS_MAP = MapUtils.<String, AppointmentStatus>createHashMapBuilder()
            .put("rescheduling", AppointmentStatus.RESCHEDULING)
            .put("need_confirmation", AppointmentStatus.NEED_INFO)
            .put("pending", AppointmentStatus.PENDING)
            .put("appointed", AppointmentStatus.APPOINTED)
            .put("canceling", AppointmentStatus.CANCELED)
            .put("aborted", AppointmentStatus.ABORTED)
            .put("completed", AppointmentStatus.COMPLETED)
            .put("adjusting", AppointmentStatus.ADJUSTING)
            .put("canceled", AppointmentStatus.HIDDEN_CANCELED)
            .build();

    public final void mapAttributes(
            AppointmentResponseData data,
            AppointmentInfo.AppointmentInfoBuilder builder) {
        // Attributes must be non-null; mapAppointments skips records without them before calling
        // this.
        AppointmentResponseDataAttributes atts = data.getAttributes();
        builder.setId(data.getId());
        builder.setDoctorName(atts.getAppointmentTitle());
        builder.setClinicName(atts.getAppointmentTime());
        builder.setPatientName(atts.getCreated());
        builder.setSpecialty(atts.getAppointmentTimeDescription());
        // The doctor name set here is kept by mapDoctor, which fills it only while empty.
        builder.setDiagnosis(atts.getDoctorName());
        builder.setRoomNumber(atts.getRoomNumber());
        // confirmed is true for any non-empty postponedTill string and false for null or "".
        builder.setConfirmed(!StringUtils.isEmpty(atts.getPostponedTill()));
        // Never null when called from mapAppointments, which only passes records whose status is a
        // key of STATUS_MAP.
        builder.setStatus(STATUS_MAP.get(atts.getStatus()));
        builder.setLocation(atts.getUserComment());
    }

    public final void mapClinic(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentInfoBuilder builder) {
        // Each link of the relationship chain may be absent; any missing link leaves the clinic
        // fields and coordinates unset.
        if (data.getRelationships() == null)
            return;
        if (data.getRelationships().getClinic() == null)
            return;
        if (data.getRelationships().getClinic().getData() == null)
            return;
        String clinicId = data.getRelationships().getClinic().getData().getId();
        // All included entries are scanned without stopping at a match, so if several clinics
        // share the id, the last one's values remain.
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            if (!"clinics".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(clinicId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            AppointmentResponseIncludedAttributesGeoPoint geo = atts.getGeoPoint();
            // Coordinates are set only when a geo point exists; both its latitude and longitude
            // must then be present, since they are unboxed to float.
            if (geo != null) {
                builder.setLatitude(geo.getLatitude().floatValue());
                builder.setLongitude(geo.getLongitude().floatValue());
            }
            builder.setComment(atts.getName());
            builder.setPhone(atts.getAddress());
        }
    }

    public final void mapDoctors(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentInfoBuilder builder) {
        if (data.getRelationships() == null)
            return;
        // The requested doctor is mapped before the appointed one, so the appointed doctor's grade
        // overwrites the first doctor's; name and avatar are only filled while still empty.
        if (data.getRelationships().getRequestedDoctor() != null &&
                data.getRelationships().getRequestedDoctor().getData() != null)
            mapDoctor(resp, builder, data.getRelationships().getRequestedDoctor().getData().getId());
        if (data.getRelationships().getAppointedDoctor() != null &&
                data.getRelationships().getAppointedDoctor().getData() != null)
            mapDoctor(resp, builder, data.getRelationships().getAppointedDoctor().getData().getId());
    }

    public final void mapDoctor(
            AppointmentsResponse resp,
            AppointmentInfo.AppointmentInfoBuilder builder,
            String doctorId) {
        // Only entries of type doctors with the given id are used. An unknown id changes nothing,
        // and a repeated id applies each match in turn.
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            if (!"doctors".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(doctorId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            // build() is called here only to read the current fields; the doctor name (diagnosis)
            // is set only while it is still empty.
            if (StringUtils.isEmpty(builder.build().getDiagnosis()))
                builder.setDiagnosis(atts.getName());
            // An avatar is stored only when notes are still empty and the URL is non-empty. The
            // suffix is appended directly, so ".../abc/" becomes ".../abc/square_400".
            if (StringUtils.isEmpty(builder.build().getNotes())) {
                if (!StringUtils.isEmpty(atts.getAvatarUrl()))
                    builder.setNotes(atts.getAvatarUrl() +
                            "square_400");
            }
            // The grade is set on every match with no emptiness check, so the last doctor
            // processed decides it.
            builder.setReason(atts.getGrade());
        }
    }

    public final void mapTaxonomy(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentInfoBuilder builder) {
        if (data.getRelationships() == null)
            return;
        if (data.getRelationships().getTaxonomy() == null)
            return;
        if (data.getRelationships().getTaxonomy().getData() == null)
            return;
        String taxonomyId = data.getRelationships().getTaxonomy().getData().getId();
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            // Relies on the singular type string "taxonomy", unlike the plural "clinics" and
            // "doctors" used above.
            if (!"taxonomy".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(taxonomyId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            // The caption of the last matching taxonomy entry becomes the referral.
            builder.setReferral(atts.getCaption());
        }
    }

    /**
     * Records are skipped unless their type is "appointments", they have attributes, and their
     * status is a key of STATUS_MAP.
     */
    public List<AppointmentInfo> mapAppointments(AppointmentsResponse resp) {
        List<AppointmentInfo> items = new ArrayList<>();
        for (AppointmentResponseData data : resp.getData()) {
            if (!"appointments".equals(data.getType()))
                continue;
            if (data.getAttributes() == null)
                continue;
            if (!STATUS_MAP.containsKey(data.getAttributes().getStatus()))
                continue;
            AppointmentInfo.AppointmentInfoBuilder builder = new AppointmentInfo.AppointmentInfoBuilder();
            mapAttributes(data, builder);
            mapTaxonomy(resp, data, builder);
            mapClinic(resp, data, builder);
            mapDoctors(resp, data, builder);
            items.add(builder.build());
        }
        // The result is read-only and keeps response order; it is empty when no record passes the
        // filters.
        return Collections.unmodifiableList(items);
    }
}
