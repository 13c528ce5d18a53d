/*
 * Reads cards from a local ConsultationStore and refreshes that store from the remote API. Each
 * observe method emits one Optional from a store lookup and completes; markMedstatusSeen downloads
 * taxonomies, converts each with ProfileMapper and saves them together.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import api.MedstatusRepository;
import app.data.dao.ConsultationStore;
import app.doctor.ProfileMapper;
import app.garvavo.items.GarvavoCard;
import com.fernandocejas.arrow.optional.Optional;
import garvavo.repository.GarvavoBasicApi;

public class DoctorRepository implements MedstatusRepository {
  public final GarvavoBasicApi client;
  public final ConsultationStore store;
  public final ProfileMapper cache;

  public DoctorRepository(GarvavoBasicApi client, ConsultationStore store, ProfileMapper cache) {
    this.client = client;
    this.store = store;
    this.cache = cache;
  }

  @Override
  public Observable<Optional<GarvavoCard>> observeMedstatus(String id) {
    // Missing records give an absent Optional rather than an error.
    return Observable.fromCallable(()-> queryById(id));
  }

  @Override
  public Observable<Optional<GarvavoCard>> observeMedstatusDetails(String id) {
    return Observable.fromCallable(() -> queryByName(id));
  }

  @Override
  public Completable markMedstatusSeen() {
    // toList waits for upstream completion, so saveAll runs once with the full batch, or with an
    // empty list if nothing arrived; the caller sees only completion or error.
    return client.getTaxonomies().flatMapIterable((doctorDtos) -> doctorDtos)
        .map(cache::toDto)
        .toList()
        .toObservable()
        .doOnNext(store::saveAll)
        .ignoreElements();
  }

  public final Optional queryByName(String id) throws Exception {
    return Optional.fromNullable(store.findConsultation(id));
  }

  public final Optional queryById(String id) throws Exception {
    return Optional.fromNullable(store.findByKey(id));
  }
}
