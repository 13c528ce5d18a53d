package slots;

import ac.z_2;

import session2.Session2;

public interface SlotPriceApi {
    /**
     * The price is looked up by clinic, service and subcategory together.
     */
    z_2<Session2> getSlotPrice(String clinicId, String serviceId, String subcategory);
}
