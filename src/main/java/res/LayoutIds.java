/*
 * Holds layout resource ids in public static int fields that screens pass wherever a layout id is
 * expected, for example to an inflater. The fields are neither final nor compile-time constants.
 * Any code can reassign one and every later reader sees the new id, and none can serve as a switch
 * case label.
 */
package res;

/**
 * Layouts of the activities and fragments. Each field reads R.layout when the class loads.
 */
public final class LayoutIds {
    public static int activity_garvavo_service_selector = R.layout.activity_garvavo_service_selector;

    public static int activity_medstatus_form_webview = R.layout.activity_medstatus_form_webview;

    public static int activityDebugMenu = R.layout.activity_debug_menu;

    public static int activityDialog = R.layout.activity_dialog;

    public static int activityLayout = R.layout.activity_layout;

    public static int appUpdateRecommended = R.layout.app_update_recommended;

    public static int appUpdateRequired = R.layout.app_update_required;

    public static int fragment_platform_enter_code = R.layout.fragment_platform_enter_code;

    public static int fragment_promo_code = R.layout.fragment_promo_code;

    public static int logoAnimation = R.layout.logo_animation;

    public static int promoCodeLayout = R.layout.promo_code_layout;

    public static int referralStatusLayout = R.layout.referral_status_layout;
}
