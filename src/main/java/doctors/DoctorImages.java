/*
 * Gson model of a first name and a list of images. Callers reach the review data through images,
 * then review, then details (a ReviewDetails). Any level is null when its JSON key is absent, so
 * each step needs a null check.
 */
package doctors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The first name with the images whose reviews ConsultationMapper turns into reviews.
 */
public class DoctorImages {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("images")
    private List<Image> images;

    public String getFirstName() {
        return firstName;
    }

    public List<Image> getImages() {
        return images;
    }

    public static class Image {

        /**
         * A null review or details leaves this image with no ReviewDetails to read.
         */
        @SerializedName("review")
        private ImageReview review;

        public ImageReview getReview() {
            return review;
        }
    }

    public static class ImageReview {

        @SerializedName("details")
        private ReviewDetails details;

        public ReviewDetails getDetails() {
            return details;
        }
    }
}
