/*
 * SlotPriceApi that passes getSlotPrice straight to another SlotPriceApi and returns its Single
 * unchanged.
 */
package app.di.platform;

import io.reactivex.Single;

import session2.Session2;

import slots.SlotPriceApi;

public class ForwardingSessionSource implements SlotPriceApi {
  /**
   * Unlike the delegates in ForwardingDataSource and ForwardingRepository, this field is not
   * final, so the target can be reassigned after construction.
   */
  public SlotPriceApi delegate;

  public ForwardingSessionSource(SlotPriceApi delegate) {
    this.delegate = delegate;
  }

  @Override
  public Single<Session2> getSlotPrice(String serviceId,
                                                                 String doctorId,
                                                                 String clinicId) {
    return delegate.getSlotPrice(serviceId, doctorId, clinicId);
  }
}
