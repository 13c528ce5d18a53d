package slots;

import ac.q_2;
import ac.z_2;

import java.util.Calendar;
import java.util.List;

import session2.Catalog;
import session2.Product;

/**
 * Searches return a z_2 of products, while catalog lookups return a q_2 of Catalog.
 */
public interface SlotRepository {

    z_2<List<Product>> searchSlots(String specialty, boolean isMonthly, Calendar start, Calendar end);

    q_2<Catalog> getAvailableSlots();

    q_2<Catalog> getSlotSummaries();

    q_2<Catalog> getSlotById(String productId);

    z_2<Product> searchSlotsForDoctor(
            String clinicId,
            String doctorId,
            String specialty,
            boolean isMonthly,
            Calendar start,
            Calendar end);
}
