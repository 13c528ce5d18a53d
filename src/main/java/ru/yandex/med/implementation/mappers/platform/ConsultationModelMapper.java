package ru.yandex.med.implementation.mappers.platform;

import java.util.ArrayList;
import java.util.List;

import app.model.media.ConsultationModel;
import app.model.media.ScheduleDayModel;
import app.model.media.ScheduleModel;
import app.model.media.ScheduleSlotModel;
import app.model.media.TimeModel;
import ru.yandex.med.implementation.mappers.Mapper;
import app.schedule.json.AvailabilityRange;
import app.schedule.json.Schedule;
import app.schedule.json.ScheduleBlock;
import app.schedule.json.TimePoint;
import session2.Product;

/**
 * Turns a platform product into a ConsultationModel, handing nested parts to dedicated mappers.
 */
public class ConsultationModelMapper extends Mapper<Product, ConsultationModel> {

    public final DoctorMapper clinicModelMapper;
    public final SessionModelMapper sessionModelMapper;
    public final GarvavoTaxonomyMapper consultationTaxonomyMapper;
    public final ChatAccessModelMapper chatAccessModelMapper;
    public final ProfileMapper doctorModelMapper;
    public final UserMapper patientModelMapper;
    public final AnnotatedPriceListMapper annotatedPriceListMapper;

    public ConsultationModelMapper(DoctorMapper clinicModelMapper,
                                   SessionModelMapper sessionModelMapper,
                                   ChatAccessModelMapper chatAccessModelMapper,
                                   ProfileMapper doctorModelMapper,
                                   GarvavoTaxonomyMapper consultationTaxonomyMapper,
                                   UserMapper patientModelMapper,
                                   AnnotatedPriceListMapper annotatedPriceListMapper) {
        this.clinicModelMapper = clinicModelMapper;
        this.sessionModelMapper = sessionModelMapper;
        this.consultationTaxonomyMapper = consultationTaxonomyMapper;
        this.chatAccessModelMapper = chatAccessModelMapper;
        this.doctorModelMapper = doctorModelMapper;
        this.patientModelMapper = patientModelMapper;
        this.annotatedPriceListMapper = annotatedPriceListMapper;
    }

    /**
     * Null input gives null. Nested parts with a null check here, such as the chat access,
     * session, prices and schedule, come out null when their source is null.
     */
    public ConsultationModel toConsultationModel(Product in) {
        if (in == null) {
            return null;
        }
        return new ConsultationModel.ConsultationModelBuilder()
                .setName(in.getName())
                .setCount(in.getCount())
                .setDuration(in.getDuration())
                .setDescription(in.getDescription())
                .setExtras(clinicModelMapper.map(in.getExtras()))
                .setAttributes(in.getAttributes())
                .setSlug(in.getSlug())
                .setChatAccess(chatAccessModelMapper.toChatAccessModel(in.getDescriptor()))
                .setDoctor(doctorModelMapper.map(in.getStatus()))
                .setRating(in.getRating())
                .setPrices(annotatedPriceListMapper.toPrices(in.getPrices()))
                .setFeatured(in.isFeatured())
                .setTaxonomy(consultationTaxonomyMapper.map(in.getMedia()))
                .setSession(sessionModelMapper.toSessionModel(in.getSession()))
                .setPatient(patientModelMapper.map(in.getSchedule()))
                .setSchedule(mapSchedule(in.getLocation()))
                .setOwner(in.getOwner())
                .build();
    }

    /**
     * Null schedule gives null, but the blocks, the ranges and the time points must all be
     * non-null. Day order and slot order are kept.
     */
    public final ScheduleModel mapSchedule(Schedule schedule) {
        if (schedule == null) {
            return null;
        }

        List<ScheduleDayModel> scheduleDayModels = new ArrayList<>();
        for (ScheduleBlock block : schedule.getBlocks()) {
            scheduleDayModels.add(mapScheduleDay(block));
        }

        // Offset and timezone name pass through unchanged; there is one day per block, so three
        // blocks give three days.
        return new ScheduleModel(schedule.getTimezoneUtcOffsetSeconds(),
                schedule.getTimezoneName(),
                scheduleDayModels);
    }

    /**
     * A block with an empty range list yields a day with no slots.
     */
    public final ScheduleDayModel mapScheduleDay(ScheduleBlock block) {
        List<ScheduleSlotModel> scheduleSlotModels = new ArrayList<>();
        for (AvailabilityRange range : block.getDoctorAvailabilityRanges()) {
            scheduleSlotModels.add(mapScheduleSlot(range));
        }

        return new ScheduleDayModel(block.getDateTitle(), scheduleSlotModels);
    }

    /**
     * Both ends are mapped the same way; the code does not compare from with to.
     */
    public final ScheduleSlotModel mapScheduleSlot(AvailabilityRange range) {
        TimeModel from = mapTime(range.getFrom());
        TimeModel to = mapTime(range.getTo());
        return new ScheduleSlotModel(from, to);
    }

    public final TimeModel mapTime(TimePoint point) {
        return new TimeModel(point.getTitle(), point.getDatetime());
    }
}
