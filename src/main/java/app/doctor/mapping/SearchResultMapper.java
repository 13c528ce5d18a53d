/*
 * Turns a schedule response into a Catalog: each resource in the data list is wrapped as its own
 * offer document and passed to ContentItemMapper, and the total comes from the meta badge text
 * rather than from the number of products. A null response gives null.
 */
package app.doctor.mapping;

import androidx.annotation.NonNull;
import app.schedule.json.MetaData;
import app.schedule.json.OfferDocument;
import app.schedule.json.ResourceData;
import app.schedule.json.ScheduleResponse;
import java.util.ArrayList;
import java.util.List;
import mapping.Mapper;
import session2.Catalog;
import session2.Product;

public class SearchResultMapper implements Mapper<ScheduleResponse, Catalog> {

    @NonNull
    public final ContentItemMapper contentItemMapper;

    public SearchResultMapper(@NonNull ContentItemMapper contentItemMapper) {
        this.contentItemMapper = contentItemMapper;
    }

    @Override
    public Catalog map(ScheduleResponse source) {
        if (source == null) return null;

        // Products keep the order of the response data.
        List<Product> products = new ArrayList<>();
        for (ResourceData item : source.getData()) {
            // Each item is mapped together with the shared included resources.
            OfferDocument wrapper = new OfferDocument();
            wrapper.setData(item);
            // A fresh copy per item keeps any change one mapping makes to its included list away
            // from the next item and from the response.
            wrapper.setIncluded(new ArrayList<>(source.getIncluded()));

            Product mapped = contentItemMapper.map(wrapper);
            // Items with null data map to null and are skipped, so the list can be shorter than
            // the response data.
            if (mapped != null) {
                products.add(mapped);
            }
        }

        return new Catalog.Builder()
                .products(products)
                .total(parseTotalCount(source))
                .build();
    }

    // Missing or unparsable badge text counts as zero.
    public final int parseTotalCount(ScheduleResponse source) {
        MetaData metaData = source.getMeta();
        // With no meta block, null reaches parseInt, which throws NumberFormatException and lands
        // in the zero case; a badge of "25" gives 25.
        String badge = metaData != null ? metaData.getGlobalBadgeText() : null;
        try {
            return Integer.parseInt(badge);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }
}
