/*
 * Declares the slot queries: list and single-product searches over a Calendar range, plus catalog
 * streams.
 */
package slots;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

import session2.Catalog;
import session2.Product;

/**
 * Searches return a Single of products, while catalog lookups return a Observable of Catalog.
 */
public interface SlotRepository {

    /**
     * isMonthly and the start and end Calendars together define the search window.
     */
    Single<List<Product>> searchSlots(String specialty, boolean isMonthly, Calendar start, Calendar end);

    Observable<Catalog> getAvailableSlots();

    Observable<Catalog> getSlotSummaries();

    Observable<Catalog> getSlotById(String productId);

    /**
     * Returns one Product for a clinic and doctor pair, not a list like searchSlots.
     */
    Single<Product> searchSlotsForDoctor(
            String clinicId,
            String doctorId,
            String specialty,
            boolean isMonthly,
            Calendar start,
            Calendar end);
}
