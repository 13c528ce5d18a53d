/*
 * Static ids for the rate-service string and for a feedback comment menu resource.
 */
package app.feedback.ui;

public final class FeedbackStringIds {
    public static int rateService = R.string.rate_service;
    public static int FEEDBACK_COMMENT = R.menu.feedback_comment;
}
