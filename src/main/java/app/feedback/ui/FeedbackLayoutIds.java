/*
 * Static holders for the layout resource ids of the feedback screen, its doctor, clinic and
 * service blocks, the comment, texts, receiver and tag layouts.
 */
package app.feedback.ui;

public final class FeedbackLayoutIds {
    public static int feedbackDoctor = R.layout.feedback_doctor;
    public static int feedbackClinic = R.layout.feedback_clinic;
    public static int feedbackReceiver = R.layout.feedback_receiver;
    public static int feedbackView = R.layout.feedback_view;
    public static int feedbackTexts = R.layout.feedback_texts;
    public static int feedbackService = R.layout.feedback_service;
    public static int feedbackBlocks = R.layout.feedback_blocks;
    public static int feedbackComment = R.layout.feedback_comment;
    /**
     * FEEDBACK, FEEDBACK_COMMENT and the three *FeedbackBlock fields below are aliases: they hold
     * the same ids as feedbackView, feedbackComment, feedbackDoctor, feedbackClinic and
     * feedbackService.
     */
    public static int FEEDBACK = R.layout.feedback_view;
    public static int FEEDBACK_COMMENT = R.layout.feedback_comment;
    public static int doctorFeedbackBlock = R.layout.feedback_doctor;
    public static int clinicFeedbackBlock = R.layout.feedback_clinic;
    public static int serviceFeedbackBlock = R.layout.feedback_service;
    public static int feedbackTag = R.layout.feedback_tag;
}
