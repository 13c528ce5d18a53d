/*
 * Converts a doctors response into a list of Profile entities. mapAll passes each DoctorItem to
 * mapOne, which builds one Profile from the item's attributes. The list helpers build degrees,
 * reviews and specialities, and the setter helpers copy single fields. Each list helper returns an
 * empty list when its input or that input's inner list is null, so a Profile never gets a null
 * list from them. RxJava Observables serve only as synchronous list transforms and are drained
 * with blockingGet on the calling thread.
 */
package app.mapper.doctor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import ru.yandex.garvavo.core.entity.Degree;
import ru.yandex.garvavo.core.entity.Profile;
import ru.yandex.garvavo.core.entity.Review;
import ru.yandex.garvavo.core.entity.Speciality;

import doctors.DegreesData;
import doctors.DoctorImages;
import doctors.DoctorItem;
import doctors.DoctorNames;
import doctors.DoctorsResponse;
import doctors.ReviewDetails;
import doctors.SpecialityItem;

import static java.util.Objects.nonNull;

public class ConsultationMapper {

    /**
     * The result keeps the order of response.getData(). That list must be non-null, because
     * fromIterable rejects null. An exception thrown from mapOne is rethrown by blockingGet.
     */
    public List<Profile> mapAll(final DoctorsResponse response) {
        return Observable.fromIterable(response.getData()).map(this::mapOne).toList().blockingGet();
    }


    /**
     * getAttributes() must be non-null, since every helper dereferences it. Degrees come from the
     * degrees data, reviews from the photos object and specialities from the names object. The
     * setter helpers then read first name, last name and title from those same three sub-objects.
     * Each helper writes only its own field, so the call order does not change the result.
     */
    public Profile mapOne(DoctorItem doctorItem) {
        Profile profile = new Profile();
        profile.setDegrees(mapSpecialties(doctorItem.getAttributes().getDegrees()));
        profile.setReviews(mapImages(doctorItem.getAttributes().getPhotos()));
        profile.setSpecialities(mapPhotos(doctorItem.getAttributes().getNames()));
        profile.setPhotoUrl(doctorItem.getPhotoUrl());
        profile.setMiddleName(doctorItem.getAttributes().getMiddleName());
        setLicense(doctorItem, profile);
        setRating(doctorItem, profile);
        setFirstImage(doctorItem, profile);
        return profile;
    }

    /**
     * Each image needs a non-null review with non-null details. The body is the details URL with
     * "/square_400" appended, so "u" becomes "u/square_400". A null score becomes 0.0F and any
     * other score is converted with floatValue.
     */
    public final List<Review> mapImages(DoctorImages images) {
        if (nonNull(images) && nonNull(images.getImages()) && !images.getImages().isEmpty()) {
            return Observable.fromIterable(images.getImages()).map(
                    image -> {
                        Review review = new Review();
                        ReviewDetails details = image.getReview().getDetails();
                        review.setRating(details.getRating());
                        review.setDate(details.getDate());
                        review.setTitle(details.getTitle());
                        review.setReviewerName(details.getReviewerName());
                        review.setBody(details.getUrl() + "/square_400");
                        review.setScore(nonNull(details.getScore()) ? details.getScore().floatValue() : 0.0F);
                        review.setPhoto(details.getPhoto());
                        return review;
                    }
            ).toList().blockingGet();
        }
        // Collections.emptyList is immutable, so a caller that adds to the returned list gets an
        // exception.
        return Collections.emptyList();
    }

    /**
     * The profile's first name comes from the photos object. When that object is null, the field
     * is left untouched.
     */
    public final void setFirstImage(DoctorItem doctorItem, Profile profile) {
        DoctorImages doctorImages = doctorItem.getAttributes().getPhotos();
        if (nonNull(doctorImages)) {
            profile.setFirstName(doctorImages.getFirstName());
        }
    }

    /**
     * The profile's last name comes from the names object. When that object is null, the field is
     * left as it was.
     */
    public final void setLicense(DoctorItem doctorItem, Profile profile) {
        DoctorNames names = doctorItem.getAttributes().getNames();
        if (nonNull(names)) {
            profile.setLastName(names.getLastName());
        }
    }

    /**
     * Each speciality's name is its photo's original URL plus "/square_200", so "p" becomes
     * "p/square_200". getPhoto() and getOriginal() must be non-null. A present but empty
     * specialities list returns a new mutable ArrayList instead of emptyList.
     */
    public final List<Speciality> mapPhotos(DoctorNames names) {
        if (nonNull(names) && nonNull(names.getSpecialities())) {
            List<Speciality> specialties = new ArrayList<>();
            for (SpecialityItem specialityItem : names.getSpecialities()) {
                    Speciality speciality = new Speciality();
                    speciality.setName(specialityItem.getPhoto().getOriginal().getUrl() + "/square_200");
                    specialties.add(speciality);
            }
            return specialties;
        }
        return Collections.emptyList();
    }

    /**
     * The profile title comes from the degrees data. When that data is null, the field stays
     * unset.
     */
    public final void setRating(DoctorItem doctorItem, Profile profile) {
        DegreesData data = doctorItem.getAttributes().getDegrees();
        if (nonNull(data)) {
            profile.setTitle(data.getTitle());
        }
    }

    /**
     * Each degree item becomes a Degree with only its title and institution copied.
     */
    public final List<Degree> mapSpecialties(DegreesData data) {
        if (nonNull(data) && nonNull(data.getDegrees()) && !data.getDegrees().isEmpty()) {
            return Observable.fromIterable(data.getDegrees()).map(
                    degreeItem -> {
                        Degree degree = new Degree();
                        degree.setTitle(degreeItem.getTitle());
                        degree.setInstitution(degreeItem.getInstitution());
                        return degree;
                    }
            ).toList().blockingGet();
        }
        return Collections.emptyList();

    }

}
