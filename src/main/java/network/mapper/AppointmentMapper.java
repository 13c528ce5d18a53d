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

public class AppointmentMapper {
    /**
     * Maps server status strings to app statuses; mapAppointments drops appointments whose status
     * is not a key here. "canceling" maps to CANCELED, while "canceled" maps to HIDDEN_CANCELED.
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
            AppointmentInfo.AppointmentBuilder builder) {
        AppointmentResponseDataAttributes atts = data.getAttributes();
        builder.setId(data.getId());
        builder.setTitle(atts.getAppointmentTitle());
        // The doctor name set here can later be replaced by mapDoctor.
        builder.setAppointmentTime(atts.getAppointmentTime());
        builder.setCreated(atts.getCreated());
        builder.setAppointmentTimeDescription(atts.getAppointmentTimeDescription());
        builder.setDoctorName(atts.getDoctorName());
        builder.setRoomNumber(atts.getRoomNumber());
        // Postponed is true whenever postponedTill is non-empty; the date itself is not kept.
        builder.setPostponed(!StringUtils.isEmpty(atts.getPostponedTill()));
        // When called from mapAppointments this is never null, because unknown statuses are
        // skipped first.
        builder.setStatus(STATUS_MAP.get(atts.getStatus()));
        builder.setUserComment(atts.getUserComment());
    }

    public final void mapClinic(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentBuilder builder) {
        if (data.getRelationships() == null)
            return;
        if (data.getRelationships().getClinic() == null)
            return;
        if (data.getRelationships().getClinic().getData() == null)
            return;
        String clinicId = data.getRelationships().getClinic().getData().getId();
        // Every included clinic with a matching id is applied in turn, so the last match wins.
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            if (!"clinics".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(clinicId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            AppointmentResponseIncludedAttributesGeoPoint geo = atts.getGeoPoint();
            // Coordinates are set only when a geo point exists; both of its values must then be
            // non-null.
            if (geo != null) {
                builder.setLatitude(geo.getLatitude().floatValue());
                builder.setLongitude(geo.getLongitude().floatValue());
            }
            builder.setClinicName(atts.getName());
            builder.setLocation(atts.getAddress());
        }
    }

    public final void mapDoctors(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentBuilder builder) {
        if (data.getRelationships() == null)
            return;
        // The main doctor is mapped before the other doctor, so the other doctor's grade, name and
        // avatar overwrite the first doctor's values.
        if (data.getRelationships().getDoctor() != null &&
                data.getRelationships().getDoctor().getData() != null)
            mapDoctor(resp, builder, data.getRelationships().getDoctor().getData().getId());
        if (data.getRelationships().getOtherDoctor() != null &&
                data.getRelationships().getOtherDoctor().getData() != null)
            mapDoctor(resp, builder, data.getRelationships().getOtherDoctor().getData().getId());
    }

    public final void mapDoctor(
            AppointmentsResponse resp,
            AppointmentInfo.AppointmentBuilder builder,
            String doctorId) {
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            if (!"doctors".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(doctorId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            // build() is called here only to read the current fields; the doctor name is set only
            // while the diagnosis is empty.
            if (StringUtils.isEmpty(builder.build().getDiagnosis()))
                builder.setDoctorName(atts.getName());
            if (StringUtils.isEmpty(builder.build().getNotes())) {
                if (!StringUtils.isEmpty(atts.getAvatarUrl()))
                    builder.setAvatarUrl(atts.getAvatarUrl() +
                            "square_400");
            }
            // The grade is set on every match, even when the name and the avatar are skipped.
            builder.setGrade(atts.getGrade());
        }
    }

    public final void mapTaxonomy(
            AppointmentsResponse resp,
            AppointmentResponseData data,
            AppointmentInfo.AppointmentBuilder builder) {
        if (data.getRelationships() == null)
            return;
        if (data.getRelationships().getTaxonomy() == null)
            return;
        if (data.getRelationships().getTaxonomy().getData() == null)
            return;
        String taxonomyId = data.getRelationships().getTaxonomy().getData().getId();
        // Any included taxonomy with a matching id sets the specialty, so the last match wins.
        for (AppointmentResponseIncluded included : resp.getIncluded()) {
            if (!"taxonomy".equals(included.getType()))
                continue;
            if (!StringComparator.equalsFast(taxonomyId, included.getId()))
                continue;
            AppointmentResponseIncludedAttributes atts = included.getAttributes();
            builder.setSpecialty(atts.getCaption());
        }
    }

    public List<AppointmentInfo> mapAppointments(AppointmentsResponse resp) {
        List<AppointmentInfo> items = new ArrayList<>();
        for (AppointmentResponseData data : resp.getData()) {
            if (!"appointments".equals(data.getType()))
                continue;
            if (data.getAttributes() == null)
                continue;
            if (!STATUS_MAP.containsKey(data.getAttributes().getStatus()))
                continue;
            AppointmentInfo.AppointmentBuilder builder = new AppointmentInfo.AppointmentBuilder();
            // Attributes are mapped first so that the later doctor mapping can overwrite the
            // doctor name set from them.
            mapAttributes(data, builder);
            mapTaxonomy(resp, data, builder);
            mapClinic(resp, data, builder);
            mapDoctors(resp, data, builder);
            items.add(builder.build());
        }
        // Returns a read-only list, which is empty when no entry qualifies.
        return Collections.unmodifiableList(items);
    }
}
