/*
 * Mutable review record with reviewer name, body, date, title and photo strings, an integer rating
 * and a float score.
 */
package ru.yandex.garvavo.core.entity;

public class Review {

    public String reviewerName;

    public String body;

    /**
     * The date is kept as a plain string; nothing here parses or checks its format.
     */
    public String date;

    public String title;

    public String photo;

    /**
     * rating and score are independent: setting one never changes the other, and both stay 0 until
     * set.
     */
    public int rating;

    public float score;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getRating() {
        return rating;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public String getBody() {
        return body;
    }

    public float getScore() {
        return score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
