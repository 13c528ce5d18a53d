/*
 * Static holders of view ids used across the feedback layouts. They cover the send and cancel
 * controls, the clinic, doctor and service headers with their stars, ratings and tag sections, the
 * comment input parts, the thanks image and text, and the appointment fields. The uppercase fields
 * repeat ids that are already held under camelCase names.
 */
package app.feedback.ui;

public final class FeedbackViewIds {
    public static int feedbackSend = R.id.feedback_send;
    public static int cancel = R.id.cancel;
    public static int clinicAvatar = R.id.clinic_avatar;
    public static int clinicName = R.id.clinic_name;
    public static int clinicAddress = R.id.clinic_address;
    /**
     * Clinic, doctor and service each have their own ChoiceStar, Rating, TagsHeader, TagsTitle and
     * TagsContainer ids, so code can look up the same kind of view separately in each block.
     */
    public static int clinicChoiceStar = R.id.clinic_choice_star;
    public static int doctorAvatar = R.id.doctor_avatar;
    public static int doctorName = R.id.doctor_name;
    public static int doctorSpeciality = R.id.doctor_speciality;
    public static int doctorDegree = R.id.doctor_degree;
    public static int doctorChoiceStar = R.id.doctor_choice_star;
    public static int serviceName = R.id.service_name;
    public static int serviceExecutionDatetime = R.id.service_execution_datetime;
    public static int serviceChoiceStar = R.id.service_choice_star;
    public static int feedbackThanksImage = R.id.feedback_thanks_image;
    public static int thanksText = R.id.thanks_text;
    public static int comment = R.id.comment;
    public static int commentEdit = R.id.comment_edit;
    public static int commentButton = R.id.comment_button;
    public static int commentTextFieldView = R.id.comment_text_field_view;
    public static int commentText = R.id.comment_text;
    public static int commentPrompt = R.id.comment_prompt;
    public static int garvavoFeedbackSubmitLayout = R.id.garvavo_feedback_submit_layout;
    public static int appointmentDateTime = R.id.appointment_date_time;
    /**
     * The uppercase names are a second set of constants for screen-level views, such as the
     * toolbar, the blocks container and the done control.
     */
    public static int TOOLBAR = R.id.toolbar;
    public static int BLOCKS_CONTAINER = R.id.feedback_blocks_container;
    /**
     * SEND_BUTTON holds the same id as feedbackSend, and COMMENT_INPUT holds the same id as
     * commentEdit, so lookups by either name find the same view.
     */
    public static int SEND_BUTTON = R.id.feedback_send;
    public static int DONE = R.id.done;
    public static int COMMENT_INPUT = R.id.comment_edit;
    public static int appointmentTitle = R.id.appointment_title;
    public static int doctorRating = R.id.doctor_rating;
    public static int doctorTagsHeader = R.id.doctor_tags_header;
    public static int doctorTagsTitle = R.id.doctor_tags_title;
    public static int doctorTagsContainer = R.id.doctor_tags_container;
    public static int clinicRating = R.id.clinic_rating;
    public static int clinicTagsHeader = R.id.clinic_tags_header;
    public static int clinicTagsTitle = R.id.clinic_tags_title;
    public static int clinicTagsContainer = R.id.clinic_tags_container;
    public static int serviceRating = R.id.service_rating;
    public static int serviceTagsHeader = R.id.service_tags_header;
    public static int serviceTagsTitle = R.id.service_tags_title;
    public static int serviceTagsContainer = R.id.service_tags_container;
    public static int tagText = R.id.tag_text;
}
