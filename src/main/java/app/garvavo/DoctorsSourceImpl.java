/*
 * Combines the user's appointment history and favorite doctors into one stream of
 * GarvavoSectionState. Both sources are merged. Each emission is first written into its cache list
 * with its loaded flag set, and then hasContent decides whether a snapshot built from both caches
 * is passed on. The stream is assembled on the first observe() call and shared through
 * publish().refCount(), with a leading snapshot from the current caches when they already qualify.
 * The store methods and hasContent are synchronized on this instance.
 */
package app.garvavo;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import api.AppointmentHistorySource;
import api.DoctorsSource;
import api.FavoriteDoctorsRepository;

import app.model.media.ConsultationModel;

import app.dto.DoctorDto;

import java.util.ArrayList;
import java.util.List;

import app.garvavo.items.GarvavoSectionState;

import common.util.ListUtils;

/**
 * Описывает списки избранных врачей и тех, на кого записаны.
 */
public class DoctorsSourceImpl implements DoctorsSource {

    public final AppointmentHistorySource appointmentHistory;

    public final FavoriteDoctorsRepository favoritesRepository;

    /**
     * Общий стрим состояния, создаётся при первом запросе.
     */
    public Observable<GarvavoSectionState> stream;

    /**
     * Избранные врачи из кэша.
     */
    public final List<DoctorDto> favoriteDoctorsCache = new ArrayList<>();

    /**
     * Приёмы из кэша.
     */
    public final List<ConsultationModel> appointmentsCache = new ArrayList<>();

    /**
     * Кэш избранных врачей загружен в {@link #favoriteDoctorsCache}.
     */
    public boolean favoritesLoaded = false;

    /**
     * Кэш записей на приём загружен в {@link #appointmentsCache}.
     */
    public boolean appointmentsLoaded = false;

    /**
     * Описывает списки избранных врачей и тех, на кого записаны.
     *
     * @param appointmentHistory  возвращает записи на приём
     * @param favoritesRepository возвращает избранных врачей
     */
    public DoctorsSourceImpl(AppointmentHistorySource appointmentHistory, FavoriteDoctorsRepository favoritesRepository) {
        this.appointmentHistory = appointmentHistory;
        this.favoritesRepository = favoritesRepository;
    }

    @NonNull
    @Override
    public Observable<GarvavoSectionState> observe() {
        // Later calls return the same chain. The two sources are subscribed once while any
        // observer is attached, and again after all observers have left and a new one subscribes.
        if (stream == null) {
            // With mergeDelayError an error from one source does not cut off the other; the error
            // is delivered after both finish.
            stream = Observable.mergeDelayError(
                loadAppointments(),
                loadFavoriteDoctors()
            )
                .filter(this::shouldEmit)
                .map(this::toSnapshot)
                .publish()
                .refCount()
                .startWith(emitIfReady());
        }
        return stream;
    }

    public final Observable loadFavoriteDoctors() {
        return favoritesRepository.getFavoriteDoctors()
            .doOnNext(this::storeFavoriteDoctors);
    }

    /**
     * Runs through doOnNext before the merged filter sees the emission, so hasContent always
     * reflects the list just received.
     */
    public final synchronized void storeFavoriteDoctors(final List<DoctorDto> favorites) {
        favoritesLoaded = true;
        favoriteDoctorsCache.clear();
        favoriteDoctorsCache.addAll(favorites);
    }

    /**
     * Sits after refCount, so it is evaluated per subscriber at subscribe time. A late observer
     * gets the current snapshot at once if hasContent holds, and otherwise nothing until a source
     * emits.
     */
    public final Observable<GarvavoSectionState> emitIfReady() {
        return Observable.just(true)
            .filter(this::isReady)
            .map(this::buildSnapshot);
    }

    public final Observable loadAppointments() {
        return appointmentHistory.observeHistory()
            .doOnNext(this::storeAppointments);
    }

    public final synchronized void storeAppointments(List<ConsultationModel> apps) {
        appointmentsLoaded = true;
        appointmentsCache.clear();
        appointmentsCache.addAll(apps);
    }

    private boolean isReady(final Boolean ignored) throws Exception {
        return hasContent();
    }

    private GarvavoSectionState buildSnapshot(final Boolean ignored) throws Exception {
        return createSnapshot();
    }

    private boolean shouldEmit(final Object ignored) throws Exception {
        return hasContent();
    }

    private Object toSnapshot(final Object ignored) throws Exception {
        return createSnapshot();
    }

    @NonNull
    public final GarvavoSectionState createSnapshot() {
        // The first argument is true only once both sources have delivered at least one list.
        return new GarvavoSectionState(
            appointmentsLoaded && favoritesLoaded,
            ListUtils.unmodifiableCopy(appointmentsCache),
            ListUtils.unmodifiableCopy(favoriteDoctorsCache)
        );
    }

    /**
     * Returns false before either source delivers, true once both have delivered empty lists, and
     * otherwise true only if some cache is non-empty. Example: favorites arrive as [] while
     * appointments are pending, giving false and no emission. Appointments then arrive as [],
     * which turns it true and yields an empty snapshot. Had they brought two items, it would be
     * true as well.
     */
    public final synchronized boolean hasContent() {
        final boolean allLoaded = (favoriteDoctorsCache.isEmpty() && appointmentsCache.isEmpty())
            && (appointmentsLoaded && favoritesLoaded);
        final boolean nothingLoaded = !(appointmentsLoaded || favoritesLoaded);
        if (allLoaded || nothingLoaded) {
            return allLoaded;
        }
        final boolean haveLoaded = appointmentsLoaded || favoritesLoaded;
        final boolean hasResult = !favoriteDoctorsCache.isEmpty() && haveLoaded
            || !appointmentsCache.isEmpty() && haveLoaded;
        return hasResult;
    }
}
