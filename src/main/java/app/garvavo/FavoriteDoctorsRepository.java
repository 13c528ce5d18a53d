/*
 * Keeps favorite doctors in a local ReferralDao in step with the favorites API. Reads emit stored
 * data first, then fetched data, which is written back to the store. Adding first opens the
 * doctor-added screen if no favorite was ever added or stored, then calls the API; once that
 * completes it dispatches a tracking event, sets a preference flag and marks the stored doctor
 * favorite. Removal clears the local flag only after the API completes.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import app.analytics.favorites.AddFavDoctorCaldaLiaEvent;
import ui.doctor.CaldaLiaLauncher;
import app.data.dao.ReferralDao;
import app.doctor.DoctorMapper;
import app.tracking2.TrackerDispatcher;
import domain.Repository;
import app.dto.DoctorDto;
import java.util.List;
import prefs.PrefsStorage;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoBasicApi;

public class FavoriteDoctorsRepository implements api.FavoriteDoctorsRepository {
  public final CaldaLiaLauncher analytics;

  public final FavoriteDoctorsApi remoteSource;

  public final GarvavoBasicApi client;

  /**
   * Used only to read the current account id for tracking events.
   */
  public final Repository doctorCache;

  public final ReferralDao localStore;

  public final DoctorMapper doctorMapper;

  public final PrefsStorage preferences;

  public final TrackerDispatcher eventBus;

  public FavoriteDoctorsRepository(FavoriteDoctorsApi remoteSource, GarvavoBasicApi client,
      Repository doctorCache, ReferralDao localStore, DoctorMapper doctorMapper,
      PrefsStorage preferences, TrackerDispatcher eventBus, CaldaLiaLauncher analytics) {
    this.remoteSource = remoteSource;
    this.client = client;
    this.doctorCache = doctorCache;
    this.localStore = localStore;
    this.doctorMapper = doctorMapper;
    this.preferences = preferences;
    this.eventBus = eventBus;
    this.analytics = analytics;
  }

  @Override
  public Observable<DoctorDto> getFavoriteDoctor(String doctorId) {
    // Emits the stored doctor if there is one, then the fetched doctor; concat subscribes to the
    // fetch only after the local part completes, and the fetch also updates the stored copy.
    return Observable.concat(loadLocalFavorite(doctorId), fetchRemoteFavorite(doctorId).toObservable());
  }

  @Override
  public Completable addFavoriteDoctor(String doctorId, String accountId) {
    // The accountId goes only to the API; the tracking event takes its account id from
    // doctorCache. Both completion callbacks run only if the API call completes.
    return addFavoriteAfterCheck(doctorId).andThen(
        remoteSource.addFavoriteDoctor(doctorId, accountId).doOnComplete(() -> onFavoriteAdded(doctorId))
            .doOnComplete(() -> onFavoriteAddedRemote(doctorId)));
  }

  @Override
  public Completable removeFavoriteDoctor(String doctorId) {
    return remoteSource.removeFavoriteDoctor(doctorId).doOnComplete(() -> removeFavoriteLocal(doctorId));
  }

  @Override
  public Completable clearFavorites() {
    return Completable.fromAction(localStore::clear);
  }

  @Override
  public Observable<List<DoctorDto>> getFavoriteDoctors() {
    // concatArrayDelayError holds back an error from the cached read until the fetch has also run,
    // so a failing cache still lets fresh data through.
    return Observable.concatArrayDelayError(loadCachedFavorites(), fetchRemoteFavorites());
  }

  public final void removeFavoriteLocal(String doctorId) throws Exception {
    updateFavoriteFlag(doctorId, false);
  }

  public final Observable<DoctorDto> loadLocalFavorite(String doctorId) {
    return Observable.just(doctorId).flatMap(this::findLocalDoctor);
  }

  public final Observable<List<DoctorDto>> loadCachedFavorites() {
    // An empty stored list is filtered out, so nothing is emitted before the fetched list.
    return Observable.fromCallable(localStore::getAll).filter(list -> !list.isEmpty());
  }

  public final Single<DoctorDto> fetchRemoteFavorite(String doctorId) {
    return client.getDoctor(doctorId)
        .map(doctorMapper::mapDoctor)
        .doOnSuccess(localStore::update);
  }

  public final Observable<List<DoctorDto>> fetchRemoteFavorites() {
    return remoteSource.getFavoriteDoctors()
        .flatMapObservable(Observable::fromIterable)
        .map(doctorMapper::mapDoctor)
        .toList()
        .doOnSuccess(this::syncFavorites)
        .toObservable();
  }

  // Known doctors are updated and marked as favorite, unknown ones are inserted.
  public final void syncFavorites(List<DoctorDto> doctors) {
    for (DoctorDto newDoctor : doctors) {
      DoctorDto localDoctor = localStore.findByKey(newDoctor.getId());
      if (localDoctor != null) {
        // The update starts from the fetched record and forces favorite to true; inserted records
        // keep whatever favorite value the mapper produced.
        DoctorDto doctorForUpdate = new DoctorDto.DoctorDtoBuilder(newDoctor).rating(newDoctor.getRating())
            .reviews(newDoctor.getReviews())
            .favorite(true)
            .build();
        localStore.update(doctorForUpdate);
      } else {
        localStore.insert(newDoctor);
      }
    }
  }

  public Single<Boolean> hasAddedFavoriteOnce() {
    return Single.fromCallable(this::readHasAddedFavorite)
        .map(this::shouldFetchFavorites);
  }

  public final Boolean readHasAddedFavorite() throws Exception {
    // Only the presence of the key counts; its stored value is not read.
    return preferences.contains("HAS_ADDED_FAVORITE_DOCTOR_KEY");
  }

  public final boolean shouldFetchFavorites(Boolean hasAdded) {
    // Example: no key and an empty store give false, so the screen opens; a key or any stored
    // doctor gives true.
    return hasAdded || !localStore.getAll().isEmpty();
  }

  public final void onFavoriteAdded(String doctorId) throws Exception {
    markFavoriteAdded(doctorId);
  }

  public final void markFavoriteAdded(String doctorId) {
    publishFavoriteEvent(doctorId);
    // Set after the event is dispatched; later checks see the key and skip the screen.
    preferences.putBoolean("HAS_ADDED_FAVORITE_DOCTOR_KEY", Boolean.TRUE);
  }

  public final void onFavoriteAddedRemote(String doctorId) throws Exception {
    updateFavoriteFlag(doctorId, true);
  }

  public final void updateFavoriteFlag(String doctorId, boolean isFavorite) {
    // Doctors not stored locally are left alone; no insert happens.
    DoctorDto doctor = localStore.findById(doctorId);
    if (doctor != null) {
      DoctorDto updatedDoctor = new DoctorDto.DoctorDtoBuilder(doctor).favorite(isFavorite).build();
      localStore.update(updatedDoctor);
    }
  }

  public final ObservableSource<DoctorDto> findLocalDoctor(String doctorId) throws Exception {
    DoctorDto doctor = localStore.findById(doctorId);
    if (doctor != null) {
      return Observable.just(doctor);
    }
    return Observable.empty();
  }

  // Opens the "doctor added" screen only while no favorite doctor has been added yet.
  public final Completable addFavoriteAfterCheck(String doctorId) {
    // Because of onErrorComplete, a failure in the check or in opening the screen does not stop
    // the API call that follows.
    return hasAddedFavoriteOnce().filter(value -> !value)
        .doOnSuccess(value -> notifyFavoriteChanged(doctorId, value))
        .ignoreElement()
        .onErrorComplete();
  }

  public final void notifyFavoriteChanged(String doctorId, Boolean hasAdded) throws Exception {
    analytics.openCaldaLia(doctorId);
  }

  public final void publishFavoriteEvent(String doctorId) {
    // Blocks until the account session emits; the account id sent with the event comes from the
    // stored account, not the caller.
    String accountId = doctorCache.observeAccount().blockingFirst().get().getAccountId();
    AddFavDoctorCaldaLiaEvent event = new AddFavDoctorCaldaLiaEvent(accountId, doctorId);
    eventBus.dispatchEvent(event);
  }
}
