/*
 * Mirrors R.id one to one: each field has exactly the name of the R.id field it copies, and with
 * no imports R resolves to app.res.R. The fields are public static but not final, so they are not
 * constant expressions and cannot be switch case labels, and any code may overwrite one for every
 * later reader. Names that differ only by case, underscores or an Id suffix, such as title_text
 * and titleText, are separate R.id fields, not aliases. Touching any field initializes the class
 * and reads every R.id field below in order.
 */
package app.res;

/**
 * View ids that the screens look up. Each field reads R.id when the class loads.
 */
public final class ViewIds {
    public static int a5 = R.id.a5;

    public static int aboutText = R.id.aboutText;

    public static int acceptButton = R.id.acceptButton;

    public static int accountIdText = R.id.accountIdText;

    public static int action = R.id.action;

    public static int action_change_info = R.id.action_change_info;

    public static int action_delete = R.id.action_delete;

    public static int action_share = R.id.action_share;

    /**
     * actionButton and actionButtonId on the next line read two separate R.id fields. Pick the one
     * whose R.id name the view was given.
     */
    public static int actionButton = R.id.actionButton;

    public static int actionButtonId = R.id.actionButtonId;

    public static int actionContainer = R.id.actionContainer;

    public static int actionsContainer = R.id.actionsContainer;

    public static int actionSubtitle = R.id.actionSubtitle;

    public static int actionTitle = R.id.actionTitle;

    public static int activationsText = R.id.activationsText;

    public static int apimCard = R.id.apimCard;

    public static int apimCommission = R.id.apimCommission;

    public static int apimPrice = R.id.apimPrice;

    public static int app_bar = R.id.app_bar;

    public static int apply_button = R.id.apply_button;

    public static int appointment_action = R.id.appointment_action;

    public static int appointment_date = R.id.appointment_date;

    public static int appointment_doctor = R.id.appointment_doctor;

    public static int appointment_header = R.id.appointment_header;

    public static int appointment_toolbar = R.id.appointment_toolbar;

    public static int appointmentsFrame = R.id.appointmentsFrame;

    public static int appointmentsList = R.id.appointmentsList;

    public static int authButtonText = R.id.authButtonText;

    public static int authorizedGroup = R.id.authorizedGroup;

    public static int avatar = R.id.avatar;

    public static int avatar_container = R.id.avatar_container;

    /**
     * avatar_image and avatarImage read separate R.id fields. Swapping one for the other looks up
     * a different id.
     */
    public static int avatar_image = R.id.avatar_image;

    public static int avatar_subtitle = R.id.avatar_subtitle;

    public static int avatar_title = R.id.avatar_title;

    public static int avatarImage = R.id.avatarImage;

    public static int b2 = R.id.b2;

    public static int background = R.id.background;

    public static int badge = R.id.badge;

    public static int barrier = R.id.barrier;

    public static int bottom_button = R.id.bottom_button;

    public static int bottomPadding = R.id.bottomPadding;

    /**
     * Shares its simple name with DrawableIds.bulletIcon, which reads R.drawable, so qualify by
     * class to avoid passing a drawable where a view id is expected.
     */
    public static int bulletIcon = R.id.bulletIcon;

    public static int bulletsContainer = R.id.bulletsContainer;

    public static int bulletText = R.id.bulletText;

    public static int button = R.id.button;

    public static int C = R.id.C;

    public static int camera_button = R.id.camera_button;

    /**
     * cancel_button and cancelButton read separate R.id fields. They are two ids, not spellings of
     * one.
     */
    public static int cancel_button = R.id.cancel_button;

    public static int cancelButton = R.id.cancelButton;

    public static int cancelReason = R.id.cancelReason;

    public static int caption = R.id.caption;

    public static int card = R.id.card;

    public static int cardText = R.id.cardText;

    public static int category_button = R.id.category_button;

    public static int category_list = R.id.category_list;

    public static int change_slot_container = R.id.change_slot_container;

    public static int chatView = R.id.chatView;

    public static int checkbox_container = R.id.checkbox_container;

    public static int checkbox_is_first = R.id.checkbox_is_first;

    public static int clinicContainer = R.id.clinicContainer;

    public static int clinicView = R.id.clinicView;

    /**
     * close_button and closeButton read separate R.id fields. Keep each to the R.id name the view
     * was declared with.
     */
    public static int close_button = R.id.close_button;

    public static int closeButton = R.id.closeButton;

    public static int code_input = R.id.code_input;

    public static int code_input_layout = R.id.code_input_layout;

    public static int codeBackgroundId = R.id.codeBackgroundId;

    /**
     * collapsing_toolbar and collapsingToolbar read separate R.id fields, so the two are not
     * interchangeable.
     */
    public static int collapsing_toolbar = R.id.collapsing_toolbar;

    public static int collapsingToolbar = R.id.collapsingToolbar;

    public static int comment_container = R.id.comment_container;

    public static int comment_text = R.id.comment_text;

    public static int completeItem = R.id.completeItem;

    public static int confirm = R.id.confirm;

    public static int confirmButton = R.id.confirmButton;

    /**
     * container, containerId, fragmentContainer and fragmentContainerId each read their own R.id
     * field.
     */
    public static int container = R.id.container;

    public static int containerId = R.id.containerId;

    public static int content = R.id.content;

    public static int contentContainer = R.id.contentContainer;

    public static int contractContainer = R.id.contractContainer;

    public static int D4 = R.id.D4;

    public static int date = R.id.date;

    public static int debugButton = R.id.debugButton;

    public static int declineButton = R.id.declineButton;

    public static int degreeIcon = R.id.degreeIcon;

    public static int description = R.id.description;

    /**
     * description_text, description_title, descriptionText and descriptionTitle read four separate
     * R.id fields. The underscore and camelCase forms are different ids.
     */
    public static int description_text = R.id.description_text;

    public static int description_title = R.id.description_title;

    public static int descriptionContainer = R.id.descriptionContainer;

    public static int descriptionText = R.id.descriptionText;

    public static int descriptionTitle = R.id.descriptionTitle;

    public static int detailsContainer = R.id.detailsContainer;

    public static int dialogSubtitle = R.id.dialogSubtitle;

    public static int dialogTitle = R.id.dialogTitle;

    /**
     * Shares its name with DrawableIds.divider, which reads R.drawable, so an unqualified divider
     * depends on the import.
     */
    public static int divider = R.id.divider;

    /**
     * doctor_avatar and doctorAvatar read separate R.id fields, and so do doctor_name and
     * doctorName. Pick by the exact R.id name.
     */
    public static int doctor_avatar = R.id.doctor_avatar;

    public static int doctor_name = R.id.doctor_name;

    public static int doctor_photo = R.id.doctor_photo;

    public static int doctorAvatar = R.id.doctorAvatar;

    public static int doctorInfoContainer = R.id.doctorInfoContainer;

    public static int doctorName = R.id.doctorName;

    public static int doctorsList = R.id.doctorsList;

    public static int educationContainer = R.id.educationContainer;

    public static int educationView = R.id.educationView;

    public static int emptySlotsText = R.id.emptySlotsText;

    public static int emptyView = R.id.emptyView;

    public static int errorView = R.id.errorView;

    public static int experienceText = R.id.experienceText;

    public static int extra = R.id.extra;

    public static int f1 = R.id.f1;

    public static int favoriteButton = R.id.favoriteButton;

    public static int favoriteProgress = R.id.favoriteProgress;

    public static int feature_checkbox = R.id.feature_checkbox;

    public static int feature_text = R.id.feature_text;

    public static int first_radio = R.id.first_radio;

    public static int firstTabView = R.id.firstTabView;

    public static int fl_content = R.id.fl_content;

    public static int footer_button = R.id.footer_button;

    /**
     * fragmentContainer and fragmentContainerId on the next line are two separate R.id fields.
     */
    public static int fragmentContainer = R.id.fragmentContainer;

    public static int fragmentContainerId = R.id.fragmentContainerId;

    public static int g0 = R.id.g0;

    public static int g1 = R.id.g1;

    public static int g3 = R.id.g3;

    public static int gallery_action_button = R.id.gallery_action_button;

    public static int gallery_button = R.id.gallery_button;

    public static int gallery_container = R.id.gallery_container;

    public static int gallery_empty = R.id.gallery_empty;

    public static int gallery_indicator = R.id.gallery_indicator;

    public static int gallery_pager = R.id.gallery_pager;

    public static int gallery_photos = R.id.gallery_photos;

    public static int gradeText = R.id.gradeText;

    public static int h0 = R.id.h0;

    public static int h1 = R.id.h1;

    public static int h3 = R.id.h3;

    public static int header = R.id.header;

    public static int headerText = R.id.headerText;

    public static int I = R.id.I;

    public static int i1 = R.id.i1;

    public static int I4 = R.id.I4;

    /**
     * icon, iconId and iconImage on the next lines each read their own R.id field.
     */
    public static int icon = R.id.icon;

    public static int iconId = R.id.iconId;

    public static int iconImage = R.id.iconImage;

    public static int image = R.id.image;

    public static int imageFirst = R.id.imageFirst;

    public static int imageSecond = R.id.imageSecond;

    public static int inactiveView = R.id.inactiveView;

    public static int info_container = R.id.info_container;

    public static int info_text = R.id.info_text;

    public static int infoButton = R.id.infoButton;

    public static int infoSubtitle = R.id.infoSubtitle;

    public static int infoTitle = R.id.infoTitle;

    public static int itemsList = R.id.itemsList;

    public static int itemsProgress = R.id.itemsProgress;

    public static int J0 = R.id.J0;

    public static int K0 = R.id.K0;

    public static int L3 = R.id.L3;

    public static int label = R.id.label;

    public static int linkText = R.id.linkText;

    public static int list = R.id.list;

    public static int loadingContainer = R.id.loadingContainer;

    public static int loginButton = R.id.loginButton;

    public static int logItemText = R.id.logItemText;

    public static int logoImage = R.id.logoImage;

    public static int logoutContainer = R.id.logoutContainer;

    public static int logsRecycler = R.id.logsRecycler;

    public static int logsScrollBottom = R.id.logsScrollBottom;

    public static int logsScrollTop = R.id.logsScrollTop;

    public static int logsToolbar = R.id.logsToolbar;

    public static int M0 = R.id.M0;

    public static int map_image = R.id.map_image;

    public static int medstatusFormLink = R.id.medstatusFormLink;

    public static int menuGarvavoDoctors = R.id.menuGarvavoDoctors;

    public static int menuSupport = R.id.menuSupport;

    public static int mergeButton = R.id.mergeButton;

    public static int mergeText = R.id.mergeText;

    /**
     * message, message_text and messageText read three separate R.id fields, so a rename between
     * them changes which id is used.
     */
    public static int message = R.id.message;

    public static int message_text = R.id.message_text;

    public static int messageText = R.id.messageText;

    public static int n0 = R.id.n0;

    public static int N0 = R.id.N0;

    public static int name = R.id.name;

    public static int nameText = R.id.nameText;

    public static int negativeButton = R.id.negativeButton;

    public static int notificationsItem = R.id.notificationsItem;

    public static int notificationsSwitch = R.id.notificationsSwitch;

    /**
     * page_indicator and pageIndicatorId read separate R.id fields. The same holds for pager and
     * pagerId just below.
     */
    public static int page_indicator = R.id.page_indicator;

    public static int pageIndicatorId = R.id.pageIndicatorId;

    public static int pager = R.id.pager;

    public static int pagerId = R.id.pagerId;

    public static int passport_help = R.id.passport_help;

    public static int passport_settings = R.id.passport_settings;

    public static int passwordDialog = R.id.passwordDialog;

    public static int payment_container = R.id.payment_container;

    public static int payment_type = R.id.payment_type;

    public static int phone_text = R.id.phone_text;

    public static int photo = R.id.photo;

    public static int photo_picker_button = R.id.photo_picker_button;

    public static int photo_view = R.id.photo_view;

    public static int photoContainer = R.id.photoContainer;

    public static int photoPlaceholderContainer = R.id.photoPlaceholderContainer;

    public static int plain_text = R.id.plain_text;

    public static int platformOnlyText = R.id.platformOnlyText;

    public static int positiveButton = R.id.positiveButton;

    public static int prescriptionPhoto = R.id.prescriptionPhoto;

    /**
     * price_container and priceContainer read separate R.id fields.
     */
    public static int price_container = R.id.price_container;

    public static int priceContainer = R.id.priceContainer;

    public static int primaryButton = R.id.primaryButton;

    public static int privacyText = R.id.privacyText;

    /**
     * progress, progress_bar, progressBar and progressView read four separate R.id fields.
     * Swapping one for another looks up a different id.
     */
    public static int progress = R.id.progress;

    public static int progress_bar = R.id.progress_bar;

    public static int progressBar = R.id.progressBar;

    public static int progressView = R.id.progressView;

    public static int promo_code_input = R.id.promo_code_input;

    public static int promo_code_input_layout = R.id.promo_code_input_layout;

    public static int promoCodeId = R.id.promoCodeId;

    public static int promoCodeView = R.id.promoCodeView;

    public static int Q1 = R.id.Q1;

    public static int r2 = R.id.r2;

    public static int rating = R.id.rating;

    public static int ratingDescription = R.id.ratingDescription;

    public static int ratingDescriptionText = R.id.ratingDescriptionText;

    public static int ratingText = R.id.ratingText;

    public static int reasonsList = R.id.reasonsList;

    /**
     * recycler_view and recyclerView read separate R.id fields.
     */
    public static int recycler_view = R.id.recycler_view;

    public static int recyclerView = R.id.recyclerView;

    public static int redirectButton = R.id.redirectButton;

    public static int redirectContainer = R.id.redirectContainer;

    public static int redirectTitle = R.id.redirectTitle;

    public static int referral_status = R.id.referral_status;

    public static int referralCodeId = R.id.referralCodeId;

    public static int referralsContainerId = R.id.referralsContainerId;

    public static int referralStatusView = R.id.referralStatusView;

    public static int referralTitleId = R.id.referralTitleId;

    public static int retryButton = R.id.retryButton;

    public static int rolesText = R.id.rolesText;

    public static int rootLayout = R.id.rootLayout;

    public static int row = R.id.row;

    public static int s0 = R.id.s0;

    public static int s2 = R.id.s2;

    /**
     * scroll, scroll_view and scrollView read three separate R.id fields.
     */
    public static int scroll = R.id.scroll;

    public static int scroll_view = R.id.scroll_view;

    public static int scrollView = R.id.scrollView;

    public static int second_radio = R.id.second_radio;

    public static int secondaryButton = R.id.secondaryButton;

    public static int secondTabView = R.id.secondTabView;

    public static int sectionComponents = R.id.sectionComponents;

    public static int sectionIcon = R.id.sectionIcon;

    public static int sectionTitle = R.id.sectionTitle;

    public static int sectionV2Components = R.id.sectionV2Components;

    public static int serviceImageContainer = R.id.serviceImageContainer;

    public static int serviceSubtitle = R.id.serviceSubtitle;

    public static int serviceTitle = R.id.serviceTitle;

    public static int sessionCard = R.id.sessionCard;

    public static int sessionLoading = R.id.sessionLoading;

    public static int sessionRecycler = R.id.sessionRecycler;

    public static int sessionTitle = R.id.sessionTitle;

    public static int shareButtonId = R.id.shareButtonId;

    public static int skillsUpgradeContainer = R.id.skillsUpgradeContainer;

    public static int skillsUpgradeView = R.id.skillsUpgradeView;

    public static int slideView = R.id.slideView;

    public static int slotPicker = R.id.slotPicker;

    public static int slotPickerGroup = R.id.slotPickerGroup;

    public static int slotsContainer = R.id.slotsContainer;

    public static int slotsProgress = R.id.slotsProgress;

    public static int specialization = R.id.specialization;

    public static int specialtyText = R.id.specialtyText;

    public static int status = R.id.status;

    public static int statusProgress = R.id.statusProgress;

    public static int statusText = R.id.statusText;

    public static int storeButton = R.id.storeButton;

    public static int submit_button = R.id.submit_button;

    public static int subscribeButton = R.id.subscribeButton;

    public static int subscriptions_title = R.id.subscriptions_title;

    /**
     * subtitle and subtitleId read separate R.id fields. text and textId below do too.
     */
    public static int subtitle = R.id.subtitle;

    public static int subtitleId = R.id.subtitleId;

    public static int summary_text = R.id.summary_text;

    public static int supportIcon = R.id.supportIcon;

    public static int t2 = R.id.t2;

    public static int T4 = R.id.T4;

    public static int tabLayout = R.id.tabLayout;

    public static int tabs = R.id.tabs;

    public static int taxonomy = R.id.taxonomy;

    /**
     * taxonomy_caption and taxonomyCaption read separate R.id fields, as do taxonomy_image and
     * taxonomyImage. Match each to the exact R.id name.
     */
    public static int taxonomy_caption = R.id.taxonomy_caption;

    public static int taxonomy_container = R.id.taxonomy_container;

    public static int taxonomy_image = R.id.taxonomy_image;

    public static int taxonomyCaption = R.id.taxonomyCaption;

    public static int taxonomyImage = R.id.taxonomyImage;

    public static int taxonomySubtitle = R.id.taxonomySubtitle;

    public static int taxonomyTitle = R.id.taxonomyTitle;

    public static int termsText = R.id.termsText;

    public static int tertiaryButton = R.id.tertiaryButton;

    public static int text = R.id.text;

    public static int textBoxContainer = R.id.textBoxContainer;

    public static int textBoxSubtitle = R.id.textBoxSubtitle;

    public static int textBoxTitle = R.id.textBoxTitle;

    public static int textId = R.id.textId;

    public static int third_radio = R.id.third_radio;

    public static int time = R.id.time;

    /**
     * title, title_text and titleText read three separate R.id fields.
     */
    public static int title = R.id.title;

    public static int title_text = R.id.title_text;

    public static int titleText = R.id.titleText;

    public static int toolbar = R.id.toolbar;

    public static int U = R.id.U;

    public static int u2 = R.id.u2;

    public static int v0 = R.id.v0;

    public static int v2 = R.id.v2;

    public static int V4 = R.id.V4;

    public static int vwapiCard = R.id.vwapiCard;

    public static int vwapiLabel = R.id.vwapiLabel;

    public static int vwapiPrice = R.id.vwapiPrice;

    public static int w2 = R.id.w2;

    public static int W4 = R.id.W4;

    /**
     * web_view and webView read separate R.id fields.
     */
    public static int web_view = R.id.web_view;

    public static int webView = R.id.webView;

    public static int x2 = R.id.x2;

    public static int X4 = R.id.X4;

    public static int Y1 = R.id.Y1;

    public static int y2 = R.id.y2;

    public static int Y4 = R.id.Y4;

    public static int Z1 = R.id.Z1;

    public static int z2 = R.id.z2;

    /**
     * Z3 and z3 on the next line differ only in case and read separate R.id fields. The same holds
     * for n0 and N0.
     */
    public static int Z3 = R.id.Z3;

    public static int z3 = R.id.z3;
}
