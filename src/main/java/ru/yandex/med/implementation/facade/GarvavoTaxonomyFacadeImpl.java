/*
 * Serves taxonomy, service and category data for GarvavoTaxonomyApi. observeSpecialtyOptions
 * fetches all taxonomy data from GarvavoBasicApi and replaces the contents of three local stores
 * with it. Lookup methods read those stores. observeFilteredSpecialties first emits a config built
 * from the stores, then one built from a fresh fetch, and filters both by service type.
 * observeOptionalTaxonomy reads medstatus cards from MedstatusRepository and falls back to the
 * default and vertical entries.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.dto.Category;
import app.dto.ListItem;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.garvavo.items.GarvavoCard;
import app.garvavo.items.GarvavoConfig;
import app.util2.AppUtils;

import api.MedstatusRepository;

import com.fernandocejas.arrow.optional.Optional;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import garvavo.api.GarvavoTaxonomyApi;
import garvavo.repository.GarvavoBasicApi;

public class GarvavoTaxonomyFacadeImpl implements GarvavoTaxonomyApi {

    public final GarvavoBasicApi taxonomyRepository;
    /**
     * Together with serviceStore and serviceTypeStore, this store is wholly replaced by each
     * saveSnapshot.
     */
    public final GarvavoTaxonomyDao taxonomyStore;
    public final ListItemDao serviceStore;
    public final ListCacheDao serviceTypeStore;
    public final GarvavoMapper mapper;
    public final MedstatusRepository settingsStore;

    public GarvavoTaxonomyFacadeImpl(GarvavoBasicApi taxonomyRepository, GarvavoTaxonomyDao taxonomyStore, ListItemDao serviceStore, ListCacheDao serviceTypeStore, GarvavoMapper mapper, MedstatusRepository settingsStore) {
        this.taxonomyRepository = taxonomyRepository;
        this.taxonomyStore = taxonomyStore;
        this.serviceStore = serviceStore;
        this.serviceTypeStore = serviceTypeStore;
        this.mapper = mapper;
        this.settingsStore = settingsStore;
    }

    @Override
    public Single<GarvavoTaxonomyData> getTaxonomyData(String taxonomySlug) {
        // Both requests are subscribed at once, and the result fails if either of them fails.
        return Single.zip(
            taxonomyRepository.getTaxonomyServices(taxonomySlug),
            taxonomyRepository.getTaxonomy(taxonomySlug),
            this::mapTaxonomy
        );
    }

    public final GarvavoTaxonomyData
    mapTaxonomy(ServiceSelection services, GarvavoTaxonomy taxonomy) {

        GarvavoServicesData serviceData = mapper.mapServicesData(services);
        ru.yandex.med.entity.garvavo.GarvavoTaxonomy mapped = mapper.mapTaxonomyFromCore(taxonomy);
        // When no service has to be chosen, the taxonomy takes the default service's price;
        // otherwise it keeps the price from the mapper.
        if(!serviceData.shouldSelectService()) {
            mapped.setPrice(serviceData.getDefaultGarvavoService().getPrice());
        }

        return new GarvavoTaxonomyData(mapped, serviceData);
    }

    @Override
    public Observable<ru.yandex.med.entity.garvavo.GarvavoTaxonomy> observeTaxonomy(String taxonomyCode) {
        // Each subscription reads the store again; in RxJava 2, a null from findById makes
        // fromCallable fail with a NullPointerException.
        return Observable.fromCallable(() -> findTaxonomy(taxonomyCode));
    }

    @Override
    public Single<GarvavoServicesData> getServicesData(String servicesUrl) {
        return taxonomyRepository
            .getTaxonomyServices(servicesUrl)
            .map(mapper::mapServicesData);
    }

    @Override
    public Observable<ru.yandex.med.entity.garvavo.GarvavoTaxonomy> observeTaxonomyByCode(String url) {
        return Observable.fromCallable(() -> findTaxonomyById(url));
    }

    @NonNull
    @Override
    public Observable<GarvavoConfig> observeSpecialtyOptions() {
        // The save runs only after a successful fetch and map. A failed fetch, mapping or save is
        // swallowed into an empty stream, so the caller sees completion with no item.
        return taxonomyRepository.getTaxonomiesData()
            .map(mapper::mapTaxonomiesData)
            .doOnSuccess(this::saveSnapshot)
            .toObservable()
            .onErrorResumeNext(Observable.empty());
    }

    @Override
    public Single<List<ListItem>> getServicesList(String taxonomyUrl) {
        // Keeps only items with a visible taxonomy and sorts them by getOrder through
        // AppUtils.compareInts.
        return Observable.fromCallable(() -> findServicesByTaxonomy(taxonomyUrl))
            .flatMapIterable(list -> list)
            .filter(item -> item.getTaxonomy() != null && item.getTaxonomy().isVisible())
            .toSortedList((item, mightBeAnotherItem) -> AppUtils.compareInts(item.getOrder(), mightBeAnotherItem.getOrder()));
    }

    @Override
    public Observable<GarvavoConfig> observeFilteredSpecialties(Category selectedService) {
        // concat emits the stored config first (zip of three one-item sources gives one item) and
        // then the network config. If the fetch fails, only the stored one arrives. Each config is
        // filtered with the same selected service.
        return Observable.concat(
                Observable.zip(
                    loadVisibleTaxonomies(),
                    loadVisibleServices(),
                    loadServiceTypes(),
                    GarvavoConfig::new
                ),
                observeSpecialtyOptions()
            ).map(config -> applyServiceFilter(selectedService, config));
    }

    @Override
    public Observable<Optional<GarvavoCard>> observeOptionalTaxonomy(String verticalCode) {
        // Each emission from the settings store is resolved separately: a present card passes
        // through, an absent one starts the fallbacks.
        return settingsStore.observeMedstatus(verticalCode)
            .flatMap(optional -> resolveOptional(verticalCode, optional));
    }

    public final ru.yandex.med.entity.garvavo.GarvavoTaxonomy findTaxonomy(String taxonomyCode) throws Exception {
        return taxonomyStore.findById(taxonomyCode);
    }

    public final ru.yandex.med.entity.garvavo.GarvavoTaxonomy findTaxonomyById(String taxonomyCode) throws Exception {
        return taxonomyStore.findByCode(taxonomyCode);
    }

    public final List<ListItem> findServicesByTaxonomy(String collectionId) throws Exception {
        return serviceStore.findByParent(collectionId);
    }

    public final boolean isServiceForSelection(Category selectedService, ListItem item) throws Exception {
        return matchesService(item, selectedService);
    }

    public final GarvavoConfig applyServiceFilter(Category selectedService, GarvavoConfig fullSpecialties) throws Exception {
        return buildSnapshot(selectedService, fullSpecialties);
    }

    public final ObservableSource
    resolveOptional(String verticalCode, Optional<GarvavoCard> medstatusOptional) throws Exception {
        if(medstatusOptional.isPresent()) {
            return Observable.just(medstatusOptional);
        } else {
            // merge subscribes to both sources at once, so default and vertical entries may
            // interleave.
            return Observable.merge(
                loadDefaultSettings(),
                loadSettingsIfPresent(verticalCode));
        }
    }

    public final ObservableSource<Optional<GarvavoCard>> fetchSettings(String verticalCode) throws Exception {
        // Marks the medstatus as seen fire-and-forget, ignoring errors, and then returns the
        // store's stream without waiting for the mark to finish.
        settingsStore.markMedstatusSeen()
            .subscribe(
                ()-> {},
                e -> {}
            );
        return settingsStore.observeMedstatus(verticalCode);
    }

    @SuppressLint("CheckResult")
    public final Observable<Optional<GarvavoCard>> loadSettingsIfPresent(String verticalCode) {
        // defer postpones the mark-as-seen side effect until subscription; absent values are
        // dropped, so only found cards are emitted.
        return Observable.defer(() -> fetchSettings(verticalCode))
            .filter(Optional::isPresent);
    }

    public final Observable<Optional<GarvavoCard>> loadDefaultSettings() {
        // Reads the entry stored under the key "default".
        return settingsStore.observeMedstatusDetails("default");
    }

    @Override
    public Maybe<ListItem> observeDoctor(String doctorId) {
        // In RxJava 2, a null from the store makes this Maybe complete empty rather than fail.
        return Maybe.fromCallable(() -> findService(doctorId));
    }

    public final ListItem findService(String doctorId) throws Exception {
        return serviceStore.findById(doctorId);
    }

    @NonNull
    public final Observable<List<ListItem>> loadVisibleServices() {
        // Loads every stored item and keeps those whose taxonomy is present and visible, emitted
        // as one list.
        return Observable.fromCallable(serviceStore::getAll)
            .flatMap(Observable::fromIterable)
            .filter(item -> item.getTaxonomy() != null && item.getTaxonomy().isVisible())
            .toList()
            .toObservable();
    }

    @NonNull
    public final Observable<List<ru.yandex.med.entity.garvavo.GarvavoTaxonomy>> loadVisibleTaxonomies() {
        return Observable.fromCallable(taxonomyStore::getAll)
            .flatMap(Observable::fromIterable)
            .filter(ru.yandex.med.entity.garvavo.GarvavoTaxonomy::isVisible)
            .toList()
            .toObservable();
    }

    @NonNull
    public final Observable<List<Category>> loadServiceTypes() {
        // Returns every stored category, with no visibility filter.
        return Observable.fromCallable(serviceTypeStore::getAll);
    }

    /**
     * Filter all taxonomies based on the selected service type provided.
     * If no service type is provided, the last default one is used; without one nothing is filtered out.
     * @param selectedService selected service type
     * @param fullSpecialties a full specialty list containing data from all services
     * @return a filtered taxonomy list containing only taxonomies relevant for chosen service type
     */
    @NonNull
    public final GarvavoConfig buildSnapshot(Category selectedService, GarvavoConfig fullSpecialties) {

        //sort taxonomies
        ArrayList<ru.yandex.med.entity.garvavo.GarvavoTaxonomy> taxonomies = new ArrayList<>(fullSpecialties.getTaxonomies());
        // Copies the list before sorting, so the passed-in config keeps its order.
        CollectionUtils.sortList(taxonomies, (a, b) -> AppUtils.compareInts(a.getOrder(), b.getOrder()));

        //sort sections
        ArrayList<Category> sections = new ArrayList<>(fullSpecialties.getSections());
        CollectionUtils.sortList(sections, (a, b) -> AppUtils.compareInts(a.getOrder(), b.getOrder()));

        //apply service filters
        List<ListItem> items = filterByResolvedService(fullSpecialties.getQuestions(), sections, selectedService);

        return new GarvavoConfig(taxonomies, items, sections);
    }

    /**
     * Save the full snapshot to the local stores.
     * @param garvavoConfig fetched garvavo data
     * @throws Exception when a store fails
     */
    public final void saveSnapshot(GarvavoConfig garvavoConfig) throws Exception {
        // Each store is cleared and then refilled in turn; if a step throws, the stores before it
        // hold new data and those after it keep the old.
        taxonomyStore.clear();
        taxonomyStore.saveAll(garvavoConfig.getTaxonomies());

        serviceStore.clear();
        serviceStore.saveAll(garvavoConfig.getQuestions());

        serviceTypeStore.clear();
        serviceTypeStore.saveAll(garvavoConfig.getSections());
    }

    public final List<ListItem> filterByResolvedService(List<ListItem> items, List<Category> serviceTypes, Category selectedService) {

        Category resolvedService = resolveSelectedService(serviceTypes, selectedService);

        // With no selected and no default category, every item is kept in a new list.
        if(resolvedService != null)
            return filterByService(items, resolvedService);
        else
            return new ArrayList(items);
    }

    public final Category resolveSelectedService(List<Category> serviceTypes, Category selectedService) {
        return selectedService != null ?
            selectedService
            : findDefaultService(serviceTypes);
    }

    public final Category findDefaultService(List<Category> serviceTypes) {
        Category defaultItem = null;

        // Keeps the last default: for categories A (default), B, C (default), C is returned; with
        // no default the result is null.
        for (Category category : serviceTypes) {
            if (category.isDefault()) {
                defaultItem = category;
            }
        }

        return defaultItem;
    }

    public final List<ListItem> filterByService(List<ListItem> items, @NonNull Category category) {
        List<ListItem> result = new ArrayList<>();
        for (ListItem item : items) {
            if (matchesService(item, category)) {
                result.add(item);
            }
        }

        return result;
    }

    public final boolean matchesService(ListItem item, Category service) {
        for (Category categoryItem : item.getCategories()) {
            // Matches on key equality; an item with no categories, or a null service, never
            // matches.
            if (service != null && service.getKey().equals(categoryItem.getKey())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Observable<List<ListItem>> getFilteredDoctors(Category selectedService) {
        // Unlike buildSnapshot, a null selection is not replaced by the default category, so
        // matchesService returns false for every item and the list comes out empty.
        return loadVisibleServices()
            .flatMapIterable(list -> list)
            .filter(item -> isServiceForSelection(selectedService, item))
            .toList()
            .toObservable();
    }
}
