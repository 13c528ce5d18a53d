/*
 * Static ids for the FeedbackRating styleable set, plus the indices of its default-rating and
 * maximum-stars attributes within that set.
 */
package app.feedback.ui;

public final class FeedbackStyleableIds {
    public static int defaultRatingValue = R.styleable.FeedbackRating_defaultRatingValue;
    public static int maxRatingStars = R.styleable.FeedbackRating_maxRatingStars;
    public static int[] feedbackStyleableAttrs = R.styleable.FeedbackRating;
}
