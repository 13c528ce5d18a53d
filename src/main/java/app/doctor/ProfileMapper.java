/*
 * Turns a Profile into a GarvavoCard. Five scalar fields are copied one-to-one into card fields,
 * and the specialities, degrees and reviews lists are each converted by one of the three list
 * mappers. Each list mapper walks its input through an RxJava Observable with no scheduler. The
 * work therefore runs on the calling thread, and blockingGet returns the finished list in input
 * order.
 */
package app.doctor;

import io.reactivex.Observable;

import java.util.List;

import app.garvavo.items.KeyValueItem;
import app.garvavo.items.NamedItem;
import app.garvavo.items.GarvavoCard;
import app.garvavo.items.GarvavoMetric;

import ru.yandex.garvavo.core.entity.Degree;
import ru.yandex.garvavo.core.entity.Profile;
import ru.yandex.garvavo.core.entity.Review;
import ru.yandex.garvavo.core.entity.Speciality;

public class ProfileMapper {
    /**
     * A null source, or a null list from any of its three list getters, throws
     * NullPointerException. The lists are converted in the order specialities, degrees, reviews.
     */
    public GarvavoCard toDto(Profile source) {
        GarvavoCard result = new GarvavoCard();
        result.setId(source.getPhotoUrl());
        result.setTitle(source.getMiddleName());
        result.setType(source.getFirstName());
        result.setSubtitle(source.getTitle());
        result.setStatus(source.getLastName());
        result.setAttachments(mapTags(source.getSpecialities()));
        result.setTags(mapLinks(source.getDegrees()));
        result.setItems(mapEntries(source.getReviews()));
        return result;
    }

    /**
     * Builds one new GarvavoMetric per review, copying seven of its fields.
     */
    public final List<GarvavoMetric> mapEntries(List<Review> reviews) {
        // An empty review list gives an empty result list, not null; each review yields exactly
        // one new metric.
        return Observable.fromIterable(reviews).map(review -> {
            GarvavoMetric metric = new GarvavoMetric();
            metric.setQuantity(review.getRating());
            metric.setDescription(review.getDate());
            metric.setUnit(review.getTitle());
            metric.setCode(review.getReviewerName());
            metric.setLabel(review.getBody());
            metric.setWeight(review.getScore());
            metric.setComment(review.getPhoto());
            return metric;
        }).toList().blockingGet();
    }

    public final List<NamedItem> mapTags(List<Speciality> specialities) {
        return Observable.fromIterable(specialities).map(speciality -> {
            NamedItem result = new NamedItem();
            result.setName(speciality.getName());
            return result;
        }).toList().blockingGet();
    }

    /**
     * Each degree becomes one key-value pair, with the institution as key and the title as value.
     */
    public final List<KeyValueItem> mapLinks(List<Degree> degrees) {
        return Observable.fromIterable(degrees).map(degree -> {
            KeyValueItem result = new KeyValueItem();
            result.setKey(degree.getInstitution());
            result.setValue(degree.getTitle());
            return result;
        }).toList().blockingGet();
    }

}
