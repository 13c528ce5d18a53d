/*
 * Holds style-prefixed IDs from literals, followed by aliases that copy R.string entries once when
 * the class is initialized. Every field is public, static and non-final, so callers see whatever
 * value was last written, and none can be a switch case label.
 */
package app.res3;

public final class StyleResources {

    /**
     * Literal base is 2131886080; suffix 0x215 (533) gives 2131886613, and each later literal
     * follows the same rule.
     */
    public static int style_7f120215 = 2131886613;

    public static int style_7f12021a = 2131886618;

    public static int style_7f120220 = 2131886624;

    public static int style_7f120221 = 2131886625;

    public static int style_7f120222 = 2131886626;

    public static int style_7f12022f = 2131886639;

    public static int style_7f120232 = 2131886642;

    public static int style_7f120238 = 2131886648;

    /**
     * 0x238 to 0x23e is a consecutive run, 2131886648 to 2131886654, one per suffix step.
     */
    public static int style_7f120239 = 2131886649;

    public static int style_7f12023a = 2131886650;

    public static int style_7f12023b = 2131886651;

    public static int style_7f12023c = 2131886652;

    public static int style_7f12023d = 2131886653;

    public static int style_7f12023e = 2131886654;

    public static int style_7f120241 = 2131886657;

    public static int style_7f120243 = 2131886659;

    public static int style_7f120245 = 2131886661;

    public static int style_7f120248 = 2131886664;

    /**
     * 0x24a to 0x24f runs 2131886666 to 2131886671; 0x250 has no field, so 0x251 is 2131886673,
     * not 2131886672.
     */
    public static int style_7f12024a = 2131886666;

    public static int style_7f12024b = 2131886667;

    public static int style_7f12024c = 2131886668;

    public static int style_7f12024d = 2131886669;

    public static int style_7f12024e = 2131886670;

    public static int style_7f12024f = 2131886671;

    public static int style_7f120251 = 2131886673;

    public static int style_7f120260 = 2131886688;

    public static int style_7f120261 = 2131886689;

    public static int style_7f120268 = 2131886696;

    public static int style_7f120269 = 2131886697;

    public static int style_7f12026a = 2131886698;

    public static int style_7f12026d = 2131886701;

    public static int style_7f12026e = 2131886702;

    public static int style_7f12026f = 2131886703;

    /**
     * 0x273 to 0x27a is the longest consecutive run, eight fields from 2131886707 to 2131886714.
     */
    public static int style_7f120273 = 2131886707;

    public static int style_7f120274 = 2131886708;

    public static int style_7f120275 = 2131886709;

    public static int style_7f120276 = 2131886710;

    public static int style_7f120277 = 2131886711;

    public static int style_7f120278 = 2131886712;

    public static int style_7f120279 = 2131886713;

    public static int style_7f12027a = 2131886714;

    public static int style_7f12027c = 2131886716;

    public static int style_7f12027d = 2131886717;

    public static int style_7f12027f = 2131886719;

    public static int style_7f120284 = 2131886724;

    public static int style_7f120285 = 2131886725;

    public static int style_7f120286 = 2131886726;

    public static int style_7f120296 = 2131886742;

    public static int style_7f12029d = 2131886749;

    /**
     * Last literal: 0x2a0 (672) gives 2131886752.
     */
    public static int style_7f1202a0 = 2131886752;

    /**
     * From here each alias copies the R.string entry of the identical name, so the field name is
     * the lookup key back into R.string.
     */
    public static int audio_permission_description = R.string.audio_permission_description;

    /**
     * Paired description and name fields exist for audio here and for notification and video
     * below, each reading its own entry.
     */
    public static int audio_permission_name = R.string.audio_permission_name;

    public static int authorize_error = R.string.authorize_error;

    public static int bad_connection_message = R.string.bad_connection_message;

    public static int bad_connection_title = R.string.bad_connection_title;

    public static int call_permissions_dialog_title = R.string.call_permissions_dialog_title;

    public static int cancelText = R.string.cancelText;

    public static int defaultErrorMessage = R.string.defaultErrorMessage;

    public static int defaultErrorTitle = R.string.defaultErrorTitle;

    public static int errorDialogButton = R.string.errorDialogButton;

    public static int errorNegativeButton = R.string.errorNegativeButton;

    public static int errorPositiveButton = R.string.errorPositiveButton;

    public static int exitConfirmButton = R.string.exitConfirmButton;

    public static int exitConfirmTitle = R.string.exitConfirmTitle;

    public static int greetingAction = R.string.greetingAction;

    public static int imageLoadError = R.string.imageLoadError;

    public static int messageTimeText = R.string.messageTimeText;

    public static int n = R.string.n;

    public static int negativeButtonText = R.string.negativeButtonText;

    /**
     * networkErrorMessage and networkErrorTitle pair like defaultErrorMessage and
     * defaultErrorTitle above; each field reads only its own entry.
     */
    public static int networkErrorMessage = R.string.networkErrorMessage;

    public static int networkErrorTitle = R.string.networkErrorTitle;

    public static int notification_permission_description = R.string.notification_permission_description;

    public static int notification_permission_dialog_title = R.string.notification_permission_dialog_title;

    public static int notification_permission_name = R.string.notification_permission_name;

    public static int ok = R.string.ok;

    public static int pending_session_message = R.string.pending_session_message;

    public static int pending_session_title = R.string.pending_session_title;

    public static int permissionRequiredMessage = R.string.permissionRequiredMessage;

    /**
     * positiveButtonText and positiveText are separate R.string entries, like negativeButtonText
     * and errorNegativeButton, so one cannot stand in for the other.
     */
    public static int positiveButtonText = R.string.positiveButtonText;

    public static int positiveText = R.string.positiveText;

    public static int preview = R.string.preview;

    public static int progress_favorite_subtitle = R.string.progress_favorite_subtitle;

    public static int progress_platform_title = R.string.progress_platform_title;

    public static int progress_usual_subtitle = R.string.progress_usual_subtitle;

    public static int progress_usual_title = R.string.progress_usual_title;

    public static int r = R.string.r;

    /**
     * session_closed_* and pending_session_* each pair a title with a message, read as separate
     * R.string entries.
     */
    public static int session_closed_message = R.string.session_closed_message;

    public static int session_closed_title = R.string.session_closed_title;

    public static int sessionTimeText = R.string.sessionTimeText;

    public static int statusAway = R.string.statusAway;

    public static int statusConnected = R.string.statusConnected;

    public static int statusTimeText = R.string.statusTimeText;

    /**
     * uploaded_files_count is read from R.string, unlike reviews in the menu class, which reads
     * R.plurals.
     */
    public static int uploaded_files_count = R.string.uploaded_files_count;

    public static int video_permission_description = R.string.video_permission_description;

    public static int video_permission_name = R.string.video_permission_name;

    public static int W = R.string.W;
}
