/*
 * Adapts SlotPriceApi to GarvavoLookupApi: findByNames passes its three ids straight to
 * getSlotPrice, in the same order.
 */
package garvavo.schedule;

import io.reactivex.Single;

import slots.SlotPriceApi;

import session2.Session2;

import app.garvavo.api2.GarvavoLookupApi;

public class GarvavoOrderGateway implements GarvavoLookupApi {
    public SlotPriceApi api;

    public GarvavoOrderGateway(SlotPriceApi api) {
        this.api = api;
    }

    @Override
    public Single<Session2> findByNames(String packageId, String doctorId, String serviceId) {
        // The Single is returned as is; no scheduler or error handling is added here.
        return api.getSlotPrice(packageId, doctorId, serviceId);
    }
}
