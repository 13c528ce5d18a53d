/*
 * Serves SlotRepository by turning platform and patient API responses into Catalog and Product
 * values. The promocode and contract-session calls each run one Observable chain that drops any
 * response the mappers turn into null. Doctor searches fetch doctors for a date range. For each
 * doctor they pick one service through findService and fetch its session through
 * appointmentRepository. Single-doctor lookups also fetch that service's slots through
 * scheduleApi. The results are zipped and passed to DoctorMappers, and the taxonomy search also
 * writes each doctor's parsed slots into scheduleStore before the page is built.
 */
package app.di.platform;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.schedule.json.ScheduleResponse;

import kotlin.Pair;
import kotlin.Triple;

import app.doctor.mapping.ActivationRequestMapper;
import app.doctor.mapping.ContentItemMapper;
import app.doctor.mapping.DoctorMappers;
import app.doctor.mapping.PlatformPairMapper;
import app.doctor.mapping.SearchResultMapper;

import app.model.media.PlatformDoctorSlots;

import app.promo.payload.PromoEnvelope;

import retrofit2.HttpException;

import ru.yandex.med.commons.time.TimeFormatter;
import ru.yandex.med.network.implementation.entity.doctor.PatientChatSessionResponse;
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponse;
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponsePaginated;
import ru.yandex.med.network.implementation.entity.doctor.PatientServiceResponse;
import ru.yandex.med.network.implementation.entity.doctor.PatientSpecialtyResponse;
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponse;
import ru.yandex.med.network.implementation.entity.schedule.ScheduleSlotResponse;
import ru.yandex.med.platform.implementation.network.api.PlatformApi;
import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;
import ru.yandex.med.platform.implementation.network.exception.DuplicatePromocodeException;
import ru.yandex.med.platform.implementation.network.exception.WrongPromocodeException;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.network.AppointmentMapper;

import session2.Catalog;
import session2.Product;
import session2.Session2;

import slots.SlotRepository;

import common.util.CollectionUtils;

/**
 * Repository to load all doctors by taxonomy id and doctor by id
 */
public class DoctorPromocodeRepository implements SlotRepository {

    public final PlatformApi platformApi;
    public final PlatformPatientApi patientApi;
    public final ContentItemMapper doctorMapper;
    public final SearchResultMapper sessionMapper;
    public final PlatformPairMapper promocodeMapper;
    public final ActivationRequestMapper errorMapper;
    /**
     * Source of Session2 values, queried in findAppointmentOptional by session id, patient id and
     * an optional appointment id.
     */
    public final SessionDataSource appointmentRepository;
    public final ScheduleRxFacade scheduleApi;
    /**
     * Receives the slots parsed in fillSchedules, keyed by doctor id and service id.
     */
    public final ScheduleLocalStore scheduleStore;

    public DoctorPromocodeRepository(PlatformApi platformApi, PlatformPatientApi patientApi,
                                     ContentItemMapper doctorMapper, SearchResultMapper sessionMapper,
                                     PlatformPairMapper promocodeMapper, ActivationRequestMapper errorMapper,
                                     SessionDataSource appointmentRepository, ScheduleRxFacade scheduleApi,
                                     ScheduleLocalStore scheduleStore) {
        this.platformApi = platformApi;
        this.patientApi = patientApi;
        this.doctorMapper = doctorMapper;
        this.sessionMapper = sessionMapper;
        this.promocodeMapper = promocodeMapper;
        this.errorMapper = errorMapper;
        this.appointmentRepository = appointmentRepository;
        this.scheduleApi = scheduleApi;
        this.scheduleStore = scheduleStore;
    }

    /**
     * Both slot summary methods share getContractSessions; this one passes paid = true and
     * getAvailableSlots passes false.
     */
    @Override
    public Observable<Catalog> getSlotSummaries() {
        return getContractSessions(true);
    }

    @Override
    public Observable<Catalog> getAvailableSlots() {
        return getContractSessions(false);
    }

    @Override
    public Observable<Catalog> getSlotById(String promocode) {
        // The promocode is mapped into a request envelope, and if the mapper yields null the
        // stream completes without emitting and no request is sent. A null Catalog from the
        // response also ends the stream empty. onErrorResumeNext sits last, so it catches failures
        // from the mapping steps as well as from the network call.
        return Observable.just(promocode)
                .map(this::mapPromocode)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .flatMap(platformApi::sendPlatformPromocode)
                .map(this::mapSessionOptional)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .onErrorResumeNext(this::mapPromocodeError);
    }

    /**
     * Emits one Catalog per response whose mapping is non-null; null mappings are skipped rather
     * than raised as errors.
     */
    public final Observable<Catalog> getContractSessions(boolean paid) {
        return platformApi.getMyContractSessionsInfo(paid)
                .map(this::toOptionalSession)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    @Override
    public Single<List<Product>> searchSlots(String taxonomyId, boolean search2,
                                          Calendar dateFrom, Calendar dateTo) {
        return patientApi.getPlatformTaxonomyDoctors(taxonomyId, TimeFormatter.formatUtcIso(dateFrom),
                TimeFormatter.formatUtcIso(dateTo), 1000)
                .flatMap(this::mapDoctorPage)
                .map(pair -> fillSchedules(search2, pair))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(Catalog::getProducts)
                .toSingle();
    }

    @Override
    public Single<Product> searchSlotsForDoctor(String doctorId, String productId,
                                             String slotId, boolean scheduleSlotNull,
                                             Calendar dateFrom, Calendar dateTo) {
        return patientApi.getPlatformDoctor(doctorId, TimeFormatter.formatUtcIso(dateFrom),
                TimeFormatter.formatUtcIso(dateTo), 1000)
                .flatMap(schedule -> combineDoctorData(productId, slotId, schedule))
                .map(res -> Optional.fromNullable(DoctorMappers.toDoctorItem(res.getFirst(), scheduleSlotNull,
                        res.getSecond().orNull(), productId, slotId)))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle();
    }

    /**
     * Wraps the mapper output so that a null envelope can be filtered out of the stream instead of
     * being emitted, which RxJava 2 forbids.
     */
    public final Optional<PromoEnvelope> mapPromocode(String promocode) throws Exception {
        return Optional.fromNullable(promocodeMapper.map(promocode));
    }

    /**
     * Same wrapping for the promocode response; toOptionalSession applies the same mapper to
     * contract session responses.
     */
    public final Optional<Catalog> mapSessionOptional(ScheduleResponse scheduleResponse) throws Exception {
        return Optional.fromNullable(sessionMapper.map(scheduleResponse));
    }

    /**
     * Maps 426 - wrong promocode, 409 - duplicate promocode
     */
    public final Observable<Catalog> mapPromocodeError(Throwable cause) {
        // Any other HTTP status and any non-HTTP throwable are re-emitted unchanged, and both
        // specific exceptions keep the original cause.
        if (cause instanceof HttpException) {
            HttpException httpException = (HttpException) cause;

            if (httpException.code() == 426) {
                return Observable.error(new WrongPromocodeException(cause));
            } else if (httpException.code() == 409) {
                return Observable.error(new DuplicatePromocodeException(cause));
            }
        }
        return Observable.error(cause);
    }

    public final Optional<Catalog> toOptionalSession(ScheduleResponse response) throws Exception {
        return Optional.fromNullable(sessionMapper.map(response));
    }

    @NonNull
    public final Single<Optional<Session2>> findAppointmentOptional(PatientDoctorResponse doctor,
                                                                 String specialityId, String serviceId) {
        // The service is chosen by findService's fallback rules, so a missing specialty or service
        // id still resolves to the first one.
        PatientServiceResponse serviceResponse = findService(doctor, specialityId, serviceId);
        //Find chat session of service
        List<PatientChatSessionResponse> chatSessions = serviceResponse != null ? serviceResponse.getChatSessions() : null;
        PatientChatSessionResponse chatSession = chatSessions != null ? CollectionUtils.first(chatSessions) : null;

        // Order matters here. A chat session sets the lookup first and a found appointment then
        // replaces it. When the service has both, only the appointment's session id, patient id
        // and appointment id are queried. The chat-session lookup passes null as the appointment
        // id.
        Single<Session2> appointmentResponseSingle = null;
        if (chatSession != null) {
            appointmentResponseSingle = appointmentRepository.getSlotPrice(chatSession.getId(), chatSession.getPatientId(), null);
        }

        //Find appointments of service
        List<AppointmentResponse> appointments = serviceResponse != null ? serviceResponse.getAppointments() : null;
        AppointmentResponse appointmentResponse = appointments != null ? CollectionUtils.first(appointments) : null;

        if (appointmentResponse != null) {
            appointmentResponseSingle = appointmentRepository.getSlotPrice(appointmentResponse.getSessionId(), appointmentResponse.getPatientId(), appointmentResponse.getId());
        }

        // With neither a chat session nor an appointment, absent is emitted instead of an error,
        // so zipping callers still get a value.
        if (appointmentResponseSingle == null) {
            return Single.just(Optional.absent());
        }
        return appointmentResponseSingle.map(Optional::of);
    }

    @NonNull
    public final Single<Optional<PlatformDoctorSlots>> findServiceOptional(PatientDoctorResponse doctor,
                                                                        String specialityId, String serviceId) {
        PatientServiceResponse serviceResponse = findService(doctor, specialityId, serviceId);
        String responseServiceId = serviceResponse != null ? serviceResponse.getId() : null;
        String doctorId = doctor.getId();

        // When no service is resolved, the slot stream is never subscribed and absent is emitted.
        // doctorId is read before this check, so doctor itself must not be null.
        if (responseServiceId == null) {
            return Single.just(Optional.absent());
        }

        return scheduleApi.observeDoctorSlots(doctorId, responseServiceId)
                .map(Optional::of);
    }

    public final PatientServiceResponse findService(PatientDoctorResponse response,
                                                    String specialityId, String serviceId) {
        List<PatientSpecialtyResponse> specialties = response.getSpecialties();

        // Taxonomy ids are compared as strings, so taxonomy id 12 matches only "12". A null
        // specialityId never matches and falls through to the first specialty.
        PatientSpecialtyResponse specialtyResponse = CollectionUtils.find(specialties, s -> String.valueOf(s.getTaxonomyId()).equals(specialityId));

        if (specialtyResponse == null) {
            specialtyResponse = CollectionUtils.first(specialties);
        }

        List<PatientServiceResponse> services = specialtyResponse != null ? specialtyResponse.getServices() : null;

        // Services use the same fallback: with a null or unmatched serviceId, the first service of
        // the chosen specialty is returned.
        PatientServiceResponse serviceResponse = services != null ? CollectionUtils.find(services, s -> s.getId().equals(serviceId)) : null;

        if (serviceResponse != null) {
            return serviceResponse;
        }
        return CollectionUtils.first(services);
    }


    public final SingleSource<Triple<PatientDoctorResponse, Optional<Session2>, Optional<PlatformDoctorSlots>>> combineDoctorData(
            String productId, String slotId, PatientDoctorResponse doctor) throws Exception {
        // Both lookups are zipped with the doctor, so the result waits for the session and slot
        // Singles and fails if either one fails.
        Single<Optional<Session2>> appointmentObs = findAppointmentOptional(doctor, productId, slotId);
        Single<Optional<PlatformDoctorSlots>> appointmentObs2 = findServiceOptional(doctor, productId, slotId);
        return Single.zip(Single.just(doctor), appointmentObs, appointmentObs2, Triple::new);
    }

    public final Single<Pair<String, Optional<Session2>>> getDoctorWithSchedule(PatientDoctorResponse doctor) {
        // Null selectors mean the session comes from the first service of the first specialty.
        Single<Optional<Session2>> appointmentObs = findAppointmentOptional(doctor, null, null);
        return Single.zip(Single.just(doctor.getId()), appointmentObs, Pair::new);
    }

    public final SingleSource<Pair<PatientDoctorResponsePaginated, Map<String, Session2>>> mapDoctorPage(
            PatientDoctorResponsePaginated doctorPage) throws Exception {
        // One Single per doctor on the page, each yielding the doctor id paired with its optional
        // session.
        List<Single<Pair<String, Optional<Session2>>>> observables =
                kotlin.collections.CollectionsKt.map(doctorPage.getData(), this::getDoctorWithSchedule);

        // In RxJava 2, Single.zip over an empty list emits NoSuchElementException instead of a
        // value, so an empty page is paired with an empty map directly.
        if (observables.isEmpty()) {
            return Single.zip(Single.just(doctorPage), Single.<Map<String, Session2>>just(new HashMap<>()),
                    Pair::new);
        }

        // Zip hands over the results as an Object array in list order, hence the casts. Doctors
        // without a session are left out, and the LinkedHashMap keeps page order. If two entries
        // share an id, the later session overwrites the earlier one. For example, ids A (session
        // s1), B (absent) and C (s3) give {A=s1, C=s3}.
        Single<Map<String, Session2>> map = Single.zip(observables, pairs -> {
            Map<String, Session2> result = new LinkedHashMap<>();
            for (Object obj : pairs) {
                Pair doctorResponse = (Pair) obj;
                Session2 appointment = (Session2) ((Optional) doctorResponse.getSecond()).orNull();

                if (appointment != null) {
                    result.put((String) doctorResponse.getFirst(), appointment);
                }
            }

            return result;
        });

        return Single.zip(Single.just(doctorPage), map, Pair::new);
    }

    public final Optional<Catalog> fillSchedules(boolean search2, Pair<PatientDoctorResponsePaginated, Map<String, Session2>> doctorPair) throws Exception {
        PatientDoctorResponsePaginated response = doctorPair.getFirst();
        Map<String, Session2> map = doctorPair.getSecond();
        List<PatientDoctorResponse> doctorResponses = response.getData();
        for (PatientDoctorResponse doctorResponse : doctorResponses) {
            // find schedule
            PatientServiceResponse service = findService(doctorResponse, null, null);
            List<ScheduleSlotResponse> serviceSlots = service != null ? service.getSlots() : null;
            PlatformDoctorSlots platformDoctorSlots = serviceSlots != null ? AppointmentMapper.toSlotsByDate(serviceSlots, service.getId()) : null;
            // A service with no slot list is still cached, with null slots, so the store entry for
            // that doctor and service is overwritten.
            if (service != null) {
                scheduleStore.cacheSlot(doctorResponse.getId(), service.getId(), platformDoctorSlots);
            }
        }
        // The session map from mapDoctorPage goes to the page mapper along with search2. A null
        // page becomes absent, which the caller filters out.
        return Optional.fromNullable(DoctorMappers.toDoctorPage(response, search2, map));
    }
}
