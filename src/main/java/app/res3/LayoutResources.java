/*
 * Holds layout-prefixed IDs set from literals and named aliases copying R.layout entries at class
 * initialization. All are public, static and non-final, so a write anywhere changes what every
 * later reader sees.
 */
package app.res3;

public final class LayoutResources {

    /**
     * Suffix 0x0ee (238) on base 2131492864 gives 2131493102; values rise by one per suffix step,
     * so the gaps at 0x0f1 and 0x0fb show as 2131493105 and 2131493115 being absent.
     */
    public static int layout_7f0c00ee = 2131493102;

    public static int layout_7f0c00ef = 2131493103;

    public static int layout_7f0c00f0 = 2131493104;

    public static int layout_7f0c00f2 = 2131493106;

    public static int layout_7f0c00f3 = 2131493107;

    public static int layout_7f0c00f4 = 2131493108;

    public static int layout_7f0c00f5 = 2131493109;

    public static int layout_7f0c00f6 = 2131493110;

    public static int layout_7f0c00f7 = 2131493111;

    public static int layout_7f0c00f8 = 2131493112;

    public static int layout_7f0c00f9 = 2131493113;

    public static int layout_7f0c00fa = 2131493114;

    public static int layout_7f0c00fc = 2131493116;

    public static int layout_7f0c00fd = 2131493117;

    public static int layout_7f0c00fe = 2131493118;

    public static int layout_7f0c00ff = 2131493119;

    public static int layout_7f0c0100 = 2131493120;

    public static int layout_7f0c0103 = 2131493123;

    public static int layout_7f0c0104 = 2131493124;

    public static int layout_7f0c0105 = 2131493125;

    public static int layout_7f0c0107 = 2131493127;

    public static int layout_7f0c0109 = 2131493129;

    public static int layout_7f0c010a = 2131493130;

    public static int layout_7f0c010b = 2131493131;

    public static int layout_7f0c010c = 2131493132;

    /**
     * 0x11f (287) gives 2131493151; the jump from 0x10c means the suffixes between have no field
     * here.
     */
    public static int layout_7f0c011f = 2131493151;

    /**
     * Each camel-case field here reads the snake-case R.layout entry of the same words, so search
     * by the R.layout name when tracing a layout.
     */
    public static int actionDialog = R.layout.action_dialog;

    public static int activityTorroRel = R.layout.activity_torro_rel;

    public static int attach_file_dialog = R.layout.attach_file_dialog;

    public static int b = R.layout.b;

    public static int call_screen = R.layout.call_screen;

    public static int carouselImage = R.layout.carousel_image;

    public static int dialog_no_internet = R.layout.dialog_no_internet;

    public static int dialog_reasons = R.layout.dialog_reasons;

    public static int dialogZalteVex = R.layout.dialog_zalte_vex;

    public static int doctorCallLayout = R.layout.doctor_call_layout;

    public static int fragment_doctor_chat = R.layout.fragment_doctor_chat;

    public static int fragmentPromotions = R.layout.fragment_promotions;

    public static int fragmentReconnect = R.layout.fragment_reconnect;

    /**
     * garvavoLayout copies R.layout.garvavo_layout, while snake-case fields such as call_screen
     * keep the R.layout name unchanged.
     */
    public static int garvavoLayout = R.layout.garvavo_layout;

    public static int greetingItem = R.layout.greeting_item;

    public static int item_reason = R.layout.item_reason;

    public static int layoutSessionTime = R.layout.layout_session_time;

    public static int offerItem = R.layout.offer_item;

    public static int sessionFragment = R.layout.session_fragment;

    public static int sessionItem = R.layout.session_item;

    public static int uploadImageItem = R.layout.upload_image_item;

    public static int userFileItem = R.layout.user_file_item;

    public static int view_upload_file = R.layout.view_upload_file;

    public static int widget_permission_item = R.layout.widget_permission_item;

    public static int widget_permissions = R.layout.widget_permissions;
}
