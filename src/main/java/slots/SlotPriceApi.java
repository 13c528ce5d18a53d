/*
 * Declares one Single-returning lookup keyed by clinic, service and subcategory ids.
 */
package slots;

import io.reactivex.Single;

import session2.Session2;

public interface SlotPriceApi {
    Single<Session2> getSlotPrice(String clinicId, String serviceId, String subcategory);
}
