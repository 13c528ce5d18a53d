/*
 * Gson model of one review's fields; they are filled from the annotated JSON keys and only read
 * through getters.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

/**
 * One review: rating, date, title, reviewer, image URL, score (absent when not given) and photo.
 */
public class ReviewDetails {

    /**
     * A primitive int, so a review without a rating reads as 0 rather than null.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("date")
    private String date;

    @SerializedName("title")
    private String title;

    @SerializedName("reviewer_name")
    private String reviewerName;

    @SerializedName("url")
    private String url;

    /**
     * Boxed Double, so getScore returns null when the key is missing. Unlike rating, callers must
     * handle null before unboxing it.
     */
    @SerializedName("score")
    private Double score;

    @SerializedName("photo")
    private String photo;

    public int getRating() {
        return rating;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public String getUrl() {
        return url;
    }

    public Double getScore() {
        return score;
    }

    public String getPhoto() {
        return photo;
    }
}
