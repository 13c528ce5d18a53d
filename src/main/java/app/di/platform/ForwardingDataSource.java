/*
 * SlotRepository that forwards every method it overrides straight to a wrapped SlotRepository.
 * Arguments pass in the same order, and the delegate's Observable or Single is returned unchanged.
 * It adds no caching, mapping or threading, so the delegate's results, errors and subscription
 * timing come through as they are.
 */
package app.di.platform;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

import session2.Catalog;
import session2.Product;

import slots.SlotRepository;

public class ForwardingDataSource implements SlotRepository {

  /**
   * Final, so the target is fixed for the object's lifetime.
   */
  public final SlotRepository delegate;

  public ForwardingDataSource(SlotRepository delegate) {
    this.delegate = delegate;
  }

  @Override
  public Observable<Catalog> getSlotById(String id) {
    return delegate.getSlotById(id);
  }

  @Override
  public Observable<Catalog> getAvailableSlots() {
    return delegate.getAvailableSlots();
  }

  @Override
  public Observable<Catalog> getSlotSummaries() {
    return delegate.getSlotSummaries();
  }

  @Override
  public Single<List<Product>> searchSlots(String query,
                                               boolean retired,
                                               Calendar from,
                                               Calendar to) {
    return delegate.searchSlots(query, retired, from, to);
  }

  @Override
  public Single<Product> searchSlotsForDoctor(String doctorId,
                                                String serviceId,
                                                String clinicId,
                                                boolean retired,
                                                Calendar from,
                                                Calendar to) {
    // Argument order is kept exactly: doctorId, serviceId, clinicId, then retired and the from/to
    // range.
    return delegate.searchSlotsForDoctor(doctorId, serviceId, clinicId, retired, from, to);
  }
}
