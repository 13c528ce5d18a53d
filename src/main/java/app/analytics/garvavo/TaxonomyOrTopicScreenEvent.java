/*
 * Builds the tracking event sent when a screen is entered, for either a taxonomy screen or a topic
 * screen. The constructor picks the event name from whether a topic is given. getParams always
 * adds the taxonomy code and a price. It then adds the topic's category keys, id and name only
 * when the topic has at least one category.
 */
package app.analytics.garvavo;

import io.reactivex.Observable;

import app.dto.Category;
import app.dto.ListItem;

import common.util.CollectionUtils;

import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;

public class TaxonomyOrTopicScreenEvent extends TrackingEvent {
    public final GarvavoTaxonomyData taxonomyData;
    public final boolean includePrice;
    public final ListItem topic;

    public TaxonomyOrTopicScreenEvent(
            final GarvavoTaxonomyData taxonomyData,
            final boolean includePrice,
            final ListItem topic
    ) {
        // The name depends only on topic being non-null. A topic with no categories still gets the
        // topic event name, but getParams adds no topic fields for it.
        super(topic == null ? "Taxonomy_Screen_Enter" : "Topic_Screen_Enter");
        this.taxonomyData = taxonomyData;
        this.includePrice = includePrice;
        this.topic = topic;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        addTaxonomyParams(params);
        // This check is the guard that addTopicParams relies on, because that method reads
        // topic.getCategories() without checking it.
        if (topic != null && !CollectionUtils.isNullOrEmpty(topic.getCategories())) {
            addTopicParams(params);
        }
        return params;
    }

    /**
     * Expects a non-null topic with categories. It adds three keys to the given map in place.
     */
    public final void addTopicParams(final HashMap<String, Object> params) {
        // Maps each category to its key and collects the keys synchronously with blockingIterable
        // before they are joined with a comma separator.
        Iterable<String> categoriesCodes = Observable.fromIterable(topic.getCategories())
                .map(Category::getKey)
                .blockingIterable();
        params.put("Topic_Category_Code", StringUtils.on(",").join(categoriesCodes));
        params.put("TopicID", topic.getId());
        params.put("Topic_Name", topic.getName());
    }

    public final void addTaxonomyParams(final HashMap<String, Object> params) {
        // Reads taxonomyData.getTaxonomy() without a null check, so both taxonomyData and its
        // taxonomy must be set.
        params.put("Taxonomy", taxonomyData.getTaxonomy().getCode());
        // The price is sent only when includePrice is true and a service exists. Otherwise the
        // literal string "Null" is sent. For example, includePrice false with a priced service
        // still gives "Null".
        final String price = includePrice && taxonomyData.getService() != null
                ? String.valueOf(taxonomyData.getService().getPrice())
                : "Null";
        params.put("Price", price);
    }
}
