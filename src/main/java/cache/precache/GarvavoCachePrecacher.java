/*
 * Fills local stores from JSON files bundled in the app's assets, but only stores that are
 * currently empty. getBoolean wraps precacheAll in a deferred Observable, so the work runs on
 * subscription. There are three groups: the taxonomy config, the popular doctors, and the captions
 * session. For each group that is empty and still wanted by a subscriber, precacheAll reads the
 * asset, parses it with Gson, maps it and saves it. With no scheduler involved, each inner
 * pipeline finishes before the next check. The stream then emits true and completes.
 */
package cache.precache;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;

import doctors.DoctorsResponse;
import app.api.model.TaxonomyListDocument;
import app.config.mapping.CaptionsResponseMapper;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.doctor.ProfileMapper;
import app.flag.source.BooleanSource;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.garvavo.items.GarvavoConfig;
import app.util2.AssetReader;

import com.google.gson.Gson;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;

import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.network.implementation.entity.config.caption.CaptionsResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class GarvavoCachePrecacher implements BooleanSource {

    /**
     * Log tag passed to SentryLogcatAdapter when an inner pipeline reports an error.
     */
    public static final String TAG = "p";

    public final AssetManager assets;

    /**
     * The three stores below are filled together by saveSettings: this one gets the config's
     * taxonomies, regionStore its questions, and taxonomyStore its sections.
     */
    public final GarvavoTaxonomyDao configStore;
    public final ListItemDao regionStore;
    public final ListCacheDao taxonomyStore;
    public final ConsultationStore popularDoctorsStore;
    public final AuthStateStore captionsStore;

    /**
     * taxonomyApi turns the parsed TaxonomyListDocument into taxonomy data, and taxonomyMapper
     * turns that into a GarvavoConfig. doctorMapper and doctorListMapper convert the top-doctors
     * response, and captionsMapper converts CaptionsResponse into the captions session.
     */
    public final GarvavoCatalogMapper taxonomyApi;
    public final ConsultationMapper doctorMapper;
    public final GarvavoMapper taxonomyMapper;
    public final ProfileMapper doctorListMapper;
    public final CaptionsResponseMapper captionsMapper;

    public GarvavoCachePrecacher(
            AssetManager assets,
            GarvavoTaxonomyDao configStore,
            ListItemDao regionStore,
            ListCacheDao taxonomyStore,
            ConsultationStore popularDoctorsStore,
            AuthStateStore captionsStore,
            GarvavoCatalogMapper taxonomyApi,
            ConsultationMapper doctorMapper,
            GarvavoMapper taxonomyMapper,
            ProfileMapper doctorListMapper,
            CaptionsResponseMapper captionsMapper
    ) {
        this.assets = assets;
        this.configStore = configStore;
        this.regionStore = regionStore;
        this.taxonomyStore = taxonomyStore;
        this.popularDoctorsStore = popularDoctorsStore;
        this.captionsStore = captionsStore;
        this.taxonomyApi = taxonomyApi;
        this.doctorMapper = doctorMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.doctorListMapper = doctorListMapper;
        this.captionsMapper = captionsMapper;
    }

    @Override
    public Observable<Boolean> getBoolean() {
        // Observable.create defers the work until subscribe; each new subscription runs
        // precacheAll again and re-checks which stores are empty.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> precacheAll(emitter));
    }

    public final void precacheAll(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // The taxonomy asset is loaded if either the taxonomy store or the question store is
            // empty. saveSettings then replaces both of them and the sections store as well.
            if (configStore.getAll().isEmpty() || regionStore.getAll().isEmpty()) {
                // The isDisposed check lets a subscriber that has already disposed skip the
                // remaining loads; RxJava's create emitter drops the later onNext and onComplete
                // after disposal.
                if (!emitter.isDisposed()) precacheTaxonomy();
            }
            if (popularDoctorsStore.getAll().isEmpty()) {
                if (!emitter.isDisposed()) precachePopularDoctors();
            }
            if (captionsStore.isSessionEmpty()) {
                if (!emitter.isDisposed()) precacheCaptions();
            }
            // true is emitted even when an inner pipeline failed in mapping or saving, because
            // those errors are consumed and logged by the inner subscribe.
            emitter.onNext(true);
            emitter.onComplete();
        } catch (Exception e) {
            // Exceptions thrown directly by the steps end the stream with an error and skip the
            // remaining groups. These come from asset open or read, Gson parsing, or the store
            // emptiness checks.
            emitter.onError(e);
        }
    }

    /**
     * Each store is cleared and then given the new list, so its contents are replaced, not merged.
     * If a call throws, earlier stores are already rewritten and the current one may be left
     * empty; the exception reaches the logging handler in precacheTaxonomy.
     */
    public final void saveSettings(GarvavoConfig garvavoConfig) throws Exception {
        configStore.clear();
        configStore.saveAll(garvavoConfig.getTaxonomies());
        regionStore.clear();
        regionStore.saveAll(garvavoConfig.getQuestions());
        taxonomyStore.clear();
        taxonomyStore.saveAll(garvavoConfig.getSections());
    }

    @SuppressLint("CheckResult")
    public final void precacheCaptions() throws IOException {
        // Opening or reading the asset throws IOException straight out of this method to
        // precacheAll.
        String json = AssetReader.read(assets.open("cache/config_captions_prod.json"));
        // Parsing happens before Observable.just, so a malformed file also throws to precacheAll.
        // Only failures in the mapper or in setSession are logged here. CheckResult is suppressed
        // because the returned Disposable is not kept.
        Observable.just(new Gson().getAdapter(CaptionsResponse.class).fromJson(json))
                .map(captionsMapper::map)
                .subscribe(captionsStore::setSession,
                        t -> SentryLogcatAdapter.e(TAG, "Error occurred during captions loading", t));
    }

    @SuppressLint("CheckResult")
    public final void precachePopularDoctors() throws IOException {
        String json = AssetReader.read(assets.open("cache/garvavo_top_doctors_prod.json"));
        // flatMapIterable emits the mapped doctors one by one, and each is converted by toDto.
        // toList gathers them back, so saveAll gets a single list. An empty response still saves
        // an empty list.
        Observable.just(new Gson().getAdapter(DoctorsResponse.class).fromJson(json))
                .map(doctorMapper::mapAll)
                .flatMapIterable(v -> v)
                .map(doctorListMapper::toDto)
                .toList()
                .subscribe(popularDoctorsStore::saveAll,
                        t -> SentryLogcatAdapter.e(TAG, "PreCache garvavo popular doctors", t));

    }

    @SuppressLint("CheckResult")
    public final void precacheTaxonomy() throws IOException {
        String json = AssetReader.read(assets.open("cache/garvavo_taxonomy_prod.json"));
        // The document is mapped in two steps into a GarvavoConfig, and doOnNext saves it through
        // saveSettings. The success consumer is empty because the saving has already happened
        // there.
        Observable.just(new Gson().getAdapter(TaxonomyListDocument.class).fromJson(json))
                .map(taxonomyApi::toTaxonomiesData)
                .map(taxonomyMapper::mapTaxonomiesData)
                .doOnNext(this::saveSettings)
                .subscribe(garvavoConfig -> {
                }, t -> SentryLogcatAdapter.e(TAG, "PreCache garvavo taxonomy", t));
    }
}
