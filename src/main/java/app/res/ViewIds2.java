/*
 * Publishes int values as public static fields in two blocks. The first holds literals named view
 * plus a letter: each uppercase letter has a plain and a 0 variant, and each lowercase letter has
 * plain and 0, plus a 1 variant for a through i only. The second block copies values from fields
 * of R when the class is initialized. Field names in the second block often differ from the R
 * names they read.
 */
package app.res;

/**
 * The fields are static and not final, so any code can reassign them, and they are not constant
 * expressions, so none can be a switch case label or be inlined by the compiler.
 */
public final class ViewIds2 {
  /**
   * Reading any field here, even a literal one, first runs the static initializer if it has not
   * run yet. That initializer also evaluates every R read further down, top to bottom.
   */
  public static int viewA = 2131492969;

  public static int viewA0 = 2131493166;

  public static int viewB = 2131492970;

  public static int viewB0 = 2131493167;

  public static int viewC = 2131492971;

  public static int viewC0 = 2131493169;

  public static int viewD = 2131492973;

  public static int viewD0 = 2131493170;

  public static int viewE = 2131492975;

  public static int viewE0 = 2131493171;

  public static int viewF = 2131492976;

  public static int viewF0 = 2131493172;

  public static int viewG = 2131492977;

  public static int viewG0 = 2131493173;

  public static int viewH = 2131492978;

  public static int viewH0 = 2131493174;

  public static int viewI = 2131492979;

  public static int viewI0 = 2131493175;

  public static int viewJ = 2131492980;

  public static int viewJ0 = 2131493176;

  public static int viewK = 2131492981;

  public static int viewK0 = 2131493177;

  public static int viewL = 2131492982;

  public static int viewL0 = 2131493178;

  public static int viewM = 2131492983;

  public static int viewM0 = 2131493179;

  public static int viewN = 2131492984;

  public static int viewN0 = 2131493180;

  public static int viewO = 2131492985;

  public static int viewO0 = 2131493181;

  public static int viewP = 2131492986;

  public static int viewP0 = 2131493182;

  public static int viewQ = 2131492987;

  public static int viewQ0 = 2131493183;

  public static int viewR = 2131492988;

  public static int viewR0 = 2131493184;

  public static int viewS = 2131492989;

  public static int viewS0 = 2131493185;

  public static int viewT = 2131492991;

  public static int viewT0 = 2131493186;

  public static int viewU = 2131492992;

  public static int viewU0 = 2131493187;

  public static int viewV = 2131492993;

  public static int viewV0 = 2131493188;

  public static int viewW = 2131492994;

  public static int viewW0 = 2131493189;

  public static int viewX = 2131492995;

  public static int viewX0 = 2131493190;

  public static int viewY = 2131492996;

  public static int viewY0 = 2131493191;

  public static int viewZ = 2131492998;

  public static int viewZ0 = 2131493192;

  /**
   * The lowercase series uses its own literals. For example, viewLowerA holds 2131492892 while
   * viewA holds 2131492969.
   */
  public static int viewLowerA = 2131492892;

  public static int viewLowerA0 = 2131493008;

  public static int viewLowerA1 = 2131493193;

  public static int viewLowerB = 2131492893;

  public static int viewLowerB0 = 2131493135;

  public static int viewLowerB1 = 2131493194;

  public static int viewLowerC = 2131492894;

  public static int viewLowerC0 = 2131493136;

  public static int viewLowerC1 = 2131493195;

  public static int viewLowerD = 2131492895;

  public static int viewLowerD0 = 2131493138;

  public static int viewLowerD1 = 2131493196;

  public static int viewLowerE = 2131492896;

  public static int viewLowerE0 = 2131493139;

  public static int viewLowerE1 = 2131493197;

  public static int viewLowerF = 2131492897;

  public static int viewLowerF0 = 2131493140;

  public static int viewLowerF1 = 2131493198;

  public static int viewLowerG = 2131492898;

  public static int viewLowerG0 = 2131493141;

  public static int viewLowerG1 = 2131493199;

  public static int viewLowerH = 2131492899;

  public static int viewLowerH0 = 2131493142;

  public static int viewLowerH1 = 2131493200;

  public static int viewLowerI = 2131492900;

  public static int viewLowerI0 = 2131493145;

  public static int viewLowerI1 = 2131493204;

  /**
   * From j onward each lowercase letter has only the plain and 0 fields, so names such as
   * viewLowerJ1 are not declared.
   */
  public static int viewLowerJ = 2131492901;

  public static int viewLowerJ0 = 2131493148;

  public static int viewLowerK = 2131492944;

  public static int viewLowerK0 = 2131493149;

  public static int viewLowerL = 2131492945;

  public static int viewLowerL0 = 2131493150;

  public static int viewLowerM = 2131492946;

  public static int viewLowerM0 = 2131493152;

  public static int viewLowerN = 2131492947;

  public static int viewLowerN0 = 2131493153;

  public static int viewLowerO = 2131492948;

  public static int viewLowerO0 = 2131493154;

  public static int viewLowerP = 2131492949;

  public static int viewLowerP0 = 2131493155;

  public static int viewLowerQ = 2131492950;

  public static int viewLowerQ0 = 2131493156;

  public static int viewLowerR = 2131492951;

  public static int viewLowerR0 = 2131493157;

  public static int viewLowerS = 2131492952;

  public static int viewLowerS0 = 2131493158;

  public static int viewLowerT = 2131492962;

  public static int viewLowerT0 = 2131493159;

  public static int viewLowerU = 2131492963;

  public static int viewLowerU0 = 2131493160;

  public static int viewLowerV = 2131492964;

  public static int viewLowerV0 = 2131493161;

  public static int viewLowerW = 2131492965;

  public static int viewLowerW0 = 2131493162;

  public static int viewLowerX = 2131492966;

  public static int viewLowerX0 = 2131493163;

  public static int viewLowerY = 2131492967;

  public static int viewLowerY0 = 2131493164;

  public static int viewLowerZ = 2131492968;

  /**
   * This is the last literal field; the rest of the class reads its values from R.
   */
  public static int viewLowerZ0 = 2131493165;

  /**
   * Unlike StringIds, field names here often differ from the R name they read: accountLayout takes
   * R.layout.fragment_account, and chatLayout takes R.layout.fragment_chat. When tracing a layout,
   * search by the R name.
   */
  public static int accountLayout = R.layout.fragment_account;

  /**
   * Many names are camelCase forms of snake_case R names, such as activityActionDone for
   * activity_action_done. Others, such as item_action, keep the snake_case spelling.
   */
  public static int activityActionDone = R.layout.activity_action_done;

  public static int activityCheck = R.layout.activity_check;

  public static int activityGarvavoWizard = R.layout.activity_garvavo_wizard;

  public static int activityPlatformDoctor = R.layout.activity_platform_doctor;

  public static int appointmentItem = R.layout.appointment_item;

  public static int articlesLayout = R.layout.articles_layout;

  public static int b0 = R.layout.b0;

  public static int bulletItem = R.layout.bullet_item;

  public static int C0 = R.layout.c0;

  public static int cancelDialog = R.layout.cancel_dialog;

  public static int cancelSubscription = R.layout.cancel_subscription;

  public static int cancelSubscriptionDialog = R.layout.cancel_subscription_dialog;

  public static int cardItem = R.layout.card_item;

  public static int chatLayout = R.layout.fragment_chat;

  public static int confirmCancelLayout = R.layout.confirm_cancel_layout;

  public static int E0 = R.layout.e0;

  public static int F0 = R.layout.f0;

  public static int firstTypeTitle = R.layout.first_type_title;

  /**
   * fr_checkout and fragmentCheckout further down read two different R.layout fields, fr_checkout
   * and fragment_checkout.
   */
  public static int fr_checkout = R.layout.fr_checkout;

  public static int fragment_appointment_details = R.layout.fragment_appointment_details;

  public static int fragment_article = R.layout.fragment_article;

  public static int fragment_photo = R.layout.fragment_photo;

  public static int fragment_photo_gallery = R.layout.fragment_photo_gallery;

  public static int fragment_subscription_activation = R.layout.fragment_subscription_activation;

  public static int fragment_taxonomy = R.layout.fragment_taxonomy;

  public static int fragment_token = R.layout.fragment_token;

  public static int fragmentCheckout = R.layout.fragment_checkout;

  public static int fragmentLogs = R.layout.fragment_logs;

  public static int fragmentOnboarding = R.layout.fragment_onboarding;

  public static int fragmentPlatformDoctor = R.layout.fragment_platform_doctor;

  public static int fragmentSubscriptionDetails = R.layout.fragment_subscription_details;

  public static int G = R.layout.fragment_inbox_notification_popup;

  public static int G0 = R.layout.g0;

  /**
   * garneZoFragment and garvavoSessionLayout follow the accountLayout pattern: the field name does
   * not spell out the R.layout name it reads.
   */
  public static int garneZoFragment = R.layout.fragment_garne_zo;

  public static int garvavoSessionLayout = R.layout.fragment_garvavo_session;

  public static int H0 = R.layout.h0;

  public static int I0 = R.layout.i0;

  /**
   * The item_* run keeps R.layout's snake_case names unchanged. By contrast,
   * itemGarvavoChatHistory, itemGarvavoDisclaimer, itemGarvavoReceipt, itemGarvavoSession and
   * itemLog further down use camelCase for item_garvavo_chat_history and the like.
   */
  public static int item_action = R.layout.item_action;

  public static int item_appointments = R.layout.item_appointments;

  public static int item_buttons = R.layout.item_buttons;

  public static int item_card = R.layout.item_card;

  public static int item_category = R.layout.item_category;

  public static int item_debug_checkbox = R.layout.item_debug_checkbox;

  public static int item_debug_text = R.layout.item_debug_text;

  public static int item_doctors_section = R.layout.item_doctors_section;

  public static int item_empty = R.layout.item_empty;

  public static int item_garvavo_status = R.layout.item_garvavo_status;

  public static int item_info_button = R.layout.item_info_button;

  public static int item_items_list = R.layout.item_items_list;

  public static int item_nested_list = R.layout.item_nested_list;

  public static int item_placeholder = R.layout.item_placeholder;

  public static int item_plain_text = R.layout.item_plain_text;

  /**
   * item_section_v1 and item_section_v2 read separate R.layout fields; nothing here selects one.
   */
  public static int item_section_v1 = R.layout.item_section_v1;

  public static int item_section_v2 = R.layout.item_section_v2;

  public static int item_subscription = R.layout.item_subscription;

  public static int item_taxonomy = R.layout.item_taxonomy;

  public static int item_text = R.layout.item_text;

  public static int item_text_box = R.layout.item_text_box;

  public static int itemGarvavoChatHistory = R.layout.item_garvavo_chat_history;

  public static int itemGarvavoDisclaimer = R.layout.item_garvavo_disclaimer;

  public static int itemGarvavoReceipt = R.layout.item_garvavo_receipt;

  public static int itemGarvavoSession = R.layout.item_garvavo_session;

  public static int itemLog = R.layout.item_log;

  public static int J = R.layout.fragment_page;

  public static int p0 = R.layout.p0;

  public static int priceBottomSheet = R.layout.price_bottom_sheet;

  public static int promoCodeScreen = R.id.promoCodeScreen;

  public static int q0 = R.layout.q0;

  public static int scheduleAvailability = R.layout.schedule_availability;

  public static int secondTypeTitle = R.layout.second_type_title;

  public static int serviceItem = R.layout.service_item;

  public static int singleFragmentActivity = R.layout.single_fragment_activity;

  public static int subscribeDialog = R.layout.subscribe_dialog;

  public static int subscriptionItem = R.layout.subscription_item;

  public static int switchDialog = R.layout.switch_dialog;

  public static int taxonomyListItem = R.layout.taxonomy_list_item;

  public static int x0 = R.layout.x0;

  public static int Z = R.layout.fragment_garvavo_wizard;
}
