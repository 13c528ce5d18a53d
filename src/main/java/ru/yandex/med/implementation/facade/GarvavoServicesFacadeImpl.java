/*
 * Joins a favourites repository, a doctor repository and a mapper and formatter into one facade.
 * getServicesData zips the doctor with their available services and fails unless the doctor is
 * online and at least one service remains. getSessionDetails builds a DoctorRef that carries a
 * text: the formatted title when exactly one service is available, otherwise a default title read
 * once in the constructor. The default also replaces any load error. loadAvailableServices is the
 * shared step: it fetches and maps the services, keeps only the available ones and drops
 * subscription data.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import api.DoctorsSource;
import api.FavoriteDoctorsRepository;

import app.dto.DoctorDto;

import io.reactivex.functions.Function;

import garvavo.api.GarvavoApi2;

import app.util2.GarvavoServicePriceFormatter;

import app.garvavo.items.GarvavoSectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.doctor.model.DoctorRef;

import app.res.StringIds;

import app.resources2.StringResolver;

import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.implementation.error.FavoriteZalteVexException;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.garvavo.core.entity.Doctor;

import garvavo.repository.GarvavoBasicApi;

import common.util.CollectionUtils;

public class GarvavoServicesFacadeImpl implements GarvavoApi2 {

    private final DoctorsSource userRepository;
    private final FavoriteDoctorsRepository servicesRepository;
    /**
     * Resolved once from StringIds.defaultServiceTitle at construction and used as the fallback
     * text in getSessionDetails.
     */
    private final String shareErrorText;

    private final GarvavoServicePriceFormatter formatter;
    private final GarvavoMapper servicesMapper;
    private final GarvavoBasicApi doctorRepository;

    public GarvavoServicesFacadeImpl(
            StringResolver stringResolver,
            FavoriteDoctorsRepository servicesRepository,
            GarvavoBasicApi doctorRepository,
            GarvavoServicePriceFormatter formatter,
            GarvavoMapper servicesMapper,
            DoctorsSource userRepository) {
        this.servicesRepository = servicesRepository;
        this.doctorRepository = doctorRepository;
        this.formatter = formatter;
        this.servicesMapper = servicesMapper;
        this.userRepository = userRepository;
        shareErrorText = stringResolver.getString(StringIds.defaultServiceTitle);
    }

    @Override
    public Completable requestConsultation(String service, String doctor) {
        return servicesRepository.addFavoriteDoctor(service, doctor);
    }

    @Override
    public Completable cancelConsultation(String id) {
        return servicesRepository.removeFavoriteDoctor(id);
    }

    @Override
    public Completable resetSelection() {
        return servicesRepository.clearFavorites();
    }

    @Override
    public Observable<GarvavoSectionState> observeGarvavoConfig() {
        return userRepository.observe();
    }

    @Override
    public Single<GarvavoServicesData> getServicesData(String id) {
        // The combiner throws FavoriteZalteVexException when the doctor is offline or no
        // available service is left.
        return doctorRepository.getDoctor(id)
                .zipWith(loadAvailableServices(id), (doctor, data) -> checkDoctorOnline(doctor, data));
    }

    @Override
    public Single<DoctorRef> getSessionDetails(String id) {
        // Example: with one available service the text is its formatted title; with zero or two
        // services it is the default. Errors from loading, mapping or formatting are all replaced
        // by the default.
        return loadAvailableServices(id)
                .flatMap(new Function<GarvavoServicesData, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(GarvavoServicesData data) throws Exception {
                        return resolveServiceTitle(data);
                    }
                })
                .onErrorReturnItem(shareErrorText)
                .map(new Function<String, DoctorRef>() {
                    @Override
                    public DoctorRef apply(String shareText) {
                        // The title text is what goes into the builder's doctor id field.
                        return new DoctorRef.Builder().withDoctorId(shareText).build();
                    }
                });
    }

    @Override
    public Observable<DoctorDto> observeDoctors(String id) {
        return servicesRepository.getFavoriteDoctor(id);
    }

    @Override
    public Observable<DoctorDto> observeClinics(String id) {
        // Makes the same repository call as observeDoctors.
        return servicesRepository.getFavoriteDoctor(id);
    }

    @Override
    public Observable<List<DoctorDto>> observeFavoriteDoctors() {
        return servicesRepository.getFavoriteDoctors();
    }

    private GarvavoServicesData filterAvailableServices(GarvavoServicesData servicesData) {
        // The list and the map are filled in the same loop, so the view params keep the same keys
        // and order as the kept services. The LinkedHashMap preserves the order in which the
        // source map is iterated.
        final List<GarvavoServiceViewData> filteredParams = new ArrayList<>();
        final LinkedHashMap<GarvavoServiceViewData, GarvavoService> filteredServices = new LinkedHashMap<>();
        for (Map.Entry<GarvavoServiceViewData, GarvavoService> entry : servicesData.getGarvavoServices().entrySet()) {
            if (entry.getValue().isAvailable()) {
                filteredParams.add(entry.getKey());
                filteredServices.put(entry.getKey(), entry.getValue());
            }
        }
        // The builder starts from servicesData, replaces the services and view params with the
        // filtered ones and empties all three subscription fields.
        return new GarvavoServicesData.GarvavoServicesDataBuilder(servicesData)
                .setGarvavoServices(filteredServices)
                .setGarvavoServiceViewParams(filteredParams)
                .setSubscriptions(new LinkedHashMap<>())
                .setSubscriptionsRecurrentStatuses(Collections.emptyMap())
                .setSubscriptionsServices(Collections.emptyMap())
                .build();
    }

    private Single<GarvavoServicesData> loadAvailableServices(final String id) {
        // Availability is read from the mapped GarvavoService values, so the filter has to run
        // after mapServicesData.
        return doctorRepository.getDoctorServices(id)
                .map(servicesMapper::mapServicesData)
                .map(new Function<GarvavoServicesData, GarvavoServicesData>() {
                    @Override
                    public GarvavoServicesData apply(GarvavoServicesData data) {
                        return filterAvailableServices(data);
                    }
                });
    }

    private GarvavoServicesData checkDoctorOnline(Doctor doctor, GarvavoServicesData services)
            throws FavoriteZalteVexException {
        // Either condition throws FavoriteZalteVexException, which fails the zipped Single in
        // getServicesData.
        if (!doctor.isOnline() || services.getGarvavoServicesList().isEmpty()) {
            throw new FavoriteZalteVexException();
        }
        return services;
    }

    private Single<String> formatServiceTitleAsync(final GarvavoServiceViewData service) {
        // Wrapping in fromCallable turns a formatter exception into an error signal, which
        // onErrorReturnItem in getSessionDetails then replaces with the default text.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return formatServiceTitle(service);
            }
        });
    }

    @Override
    public Completable requestNotifyDoctorOnline(String doctorId) {
        return doctorRepository.requestNotifyDoctorOnline(doctorId);
    }

    private SingleSource<String> resolveServiceTitle(GarvavoServicesData services) throws Exception {
        // The title is formatted only when CollectionUtils.isSingle accepts the view-param list;
        // otherwise the default text is returned.
        if (CollectionUtils.isSingle(services.getGarvavoServiceViewParams())) {
            return formatServiceTitleAsync(services.getGarvavoServiceViewParams().get(0));
        }
        return Single.just(shareErrorText);
    }

    private String formatServiceTitle(GarvavoServiceViewData service) throws Exception {
        return formatter.format(service).toString();
    }
}
