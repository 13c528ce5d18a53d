/*
 * Static holders for resource ids used by the feedback views: small and large spacing, the large
 * icon size, the doctor avatar placeholder, and the tag backgrounds for the unchecked and checked
 * states.
 */
package app.feedback.ui;

public final class FeedbackDimenIds {
    public static int spacingSmall = R.dimen.spacing_small;
    public static int spacingLarge = R.dimen.spacing_large;
    public static int iconSize = R.dimen.icon_size_large;
    public static int doctorAvatarPlaceholder = R.drawable.feedback_avatar_placeholder;
    public static int tagBackground = R.drawable.feedback_tag_background;
    public static int tagBackgroundChecked = R.drawable.feedback_tag_background_checked;
}
