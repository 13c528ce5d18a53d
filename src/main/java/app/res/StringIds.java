/*
 * Publishes int values as public static fields for other code to read by name; it has no methods
 * and no state beyond these fields. The first block holds literal numbers grouped by letter,
 * uppercase then lowercase. Each letter has a plain, a 0 and a 1 variant, and lowercase a alone
 * also has a 2. The second block copies each value from the R.string field of the same name when
 * the class is initialized.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. Its fields are static but not final, so any code
 * can reassign them and every later reader sees the new value. Because none of them is a constant
 * expression, none can serve as a switch case label or be inlined into callers at compile time.
 */
public final class StringIds {
  /**
   * Reading any field here, even a literal one like this, first runs the class's static
   * initializer if it has not run yet. That initializer assigns every field top to bottom,
   * including every R.string read further down, so a failure there shows up at the first read of
   * any field.
   */
  public static int stringA = 2131886195;

  public static int stringA0 = 2131886417;

  public static int stringA1 = 2131886730;

  public static int stringB = 2131886196;

  public static int stringB0 = 2131886418;

  public static int stringB1 = 2131886731;

  public static int stringC = 2131886201;

  public static int stringC0 = 2131886419;

  public static int stringC1 = 2131886740;

  public static int stringD = 2131886203;

  public static int stringD0 = 2131886420;

  public static int stringD1 = 2131886755;

  public static int stringE = 2131886204;

  public static int stringE0 = 2131886421;

  public static int stringE1 = 2131886756;

  public static int stringF = 2131886205;

  public static int stringF0 = 2131886422;

  public static int stringF1 = 2131886757;

  public static int stringG = 2131886207;

  public static int stringG0 = 2131886485;

  public static int stringG1 = 2131886758;

  public static int stringH = 2131886208;

  public static int stringH0 = 2131886486;

  public static int stringH1 = 2131886759;

  public static int stringI = 2131886211;

  public static int stringI0 = 2131886487;

  public static int stringI1 = 2131886760;

  public static int stringJ = 2131886213;

  public static int stringJ0 = 2131886488;

  public static int stringJ1 = 2131886761;

  public static int stringK = 2131886260;

  public static int stringK0 = 2131886494;

  public static int stringK1 = 2131886762;

  public static int stringL = 2131886268;

  public static int stringL0 = 2131886495;

  public static int stringL1 = 2131886763;

  public static int stringM = 2131886270;

  public static int stringM0 = 2131886496;

  public static int stringM1 = 2131886764;

  public static int stringN = 2131886271;

  public static int stringN0 = 2131886497;

  public static int stringN1 = 2131886765;

  public static int stringO = 2131886272;

  public static int stringO0 = 2131886504;

  public static int stringO1 = 2131886844;

  public static int stringP = 2131886273;

  public static int stringP0 = 2131886505;

  public static int stringP1 = 2131886845;

  public static int stringQ = 2131886275;

  public static int stringQ0 = 2131886506;

  public static int stringQ1 = 2131886847;

  public static int stringR = 2131886276;

  public static int stringR0 = 2131886507;

  public static int stringR1 = 2131886849;

  public static int stringS = 2131886277;

  public static int stringS0 = 2131886508;

  public static int stringS1 = 2131886850;

  public static int stringT = 2131886278;

  public static int stringT0 = 2131886509;

  public static int stringT1 = 2131886851;

  public static int stringU = 2131886280;

  public static int stringU0 = 2131886510;

  public static int stringU1 = 2131886852;

  public static int stringV = 2131886281;

  public static int stringV0 = 2131886533;

  public static int stringV1 = 2131886853;

  public static int stringW = 2131886282;

  public static int stringW0 = 2131886534;

  public static int stringW1 = 2131886854;

  public static int stringX = 2131886283;

  public static int stringX0 = 2131886535;

  public static int stringX1 = 2131886857;

  public static int stringY = 2131886284;

  public static int stringY0 = 2131886536;

  public static int stringY1 = 2131886858;

  public static int stringZ = 2131886285;

  public static int stringZ0 = 2131886539;

  public static int stringZ1 = 2131886859;

  /**
   * The lowercase series has its own literals, unrelated to the uppercase ones. For example,
   * stringLowerA holds 2131886108 while stringA holds 2131886195, so the case of the letter
   * selects a different value.
   */
  public static int stringLowerA = 2131886108;

  public static int stringLowerA0 = 2131886286;

  public static int stringLowerA1 = 2131886540;

  /**
   * Only lowercase a has a 2 variant; no other letter in either series goes past 1.
   */
  public static int stringLowerA2 = 2131886895;

  public static int stringLowerB = 2131886109;

  public static int stringLowerB0 = 2131886287;

  public static int stringLowerB1 = 2131886541;

  public static int stringLowerC = 2131886110;

  public static int stringLowerC0 = 2131886289;

  public static int stringLowerC1 = 2131886543;

  public static int stringLowerD = 2131886111;

  public static int stringLowerD0 = 2131886294;

  public static int stringLowerD1 = 2131886548;

  public static int stringLowerE = 2131886112;

  public static int stringLowerE0 = 2131886295;

  public static int stringLowerE1 = 2131886549;

  public static int stringLowerF = 2131886113;

  public static int stringLowerF0 = 2131886296;

  public static int stringLowerF1 = 2131886550;

  public static int stringLowerG = 2131886114;

  public static int stringLowerG0 = 2131886300;

  public static int stringLowerG1 = 2131886553;

  public static int stringLowerH = 2131886119;

  public static int stringLowerH0 = 2131886303;

  public static int stringLowerH1 = 2131886554;

  public static int stringLowerI = 2131886134;

  public static int stringLowerI0 = 2131886304;

  public static int stringLowerI1 = 2131886555;

  public static int stringLowerJ = 2131886135;

  public static int stringLowerJ0 = 2131886327;

  public static int stringLowerJ1 = 2131886565;

  public static int stringLowerK = 2131886136;

  public static int stringLowerK0 = 2131886329;

  public static int stringLowerK1 = 2131886567;

  public static int stringLowerL = 2131886137;

  public static int stringLowerL0 = 2131886333;

  public static int stringLowerL1 = 2131886568;

  public static int stringLowerM = 2131886140;

  public static int stringLowerM0 = 2131886334;

  public static int stringLowerM1 = 2131886569;

  public static int stringLowerN = 2131886141;

  public static int stringLowerN0 = 2131886340;

  public static int stringLowerN1 = 2131886575;

  public static int stringLowerO = 2131886152;

  public static int stringLowerO0 = 2131886341;

  public static int stringLowerO1 = 2131886586;

  public static int stringLowerP = 2131886168;

  public static int stringLowerP0 = 2131886342;

  public static int stringLowerP1 = 2131886590;

  public static int stringLowerQ = 2131886169;

  public static int stringLowerQ0 = 2131886343;

  public static int stringLowerQ1 = 2131886591;

  public static int stringLowerR = 2131886177;

  public static int stringLowerR0 = 2131886352;

  public static int stringLowerR1 = 2131886597;

  public static int stringLowerS = 2131886184;

  public static int stringLowerS0 = 2131886398;

  public static int stringLowerS1 = 2131886600;

  public static int stringLowerT = 2131886185;

  public static int stringLowerT0 = 2131886399;

  public static int stringLowerT1 = 2131886607;

  public static int stringLowerU = 2131886187;

  public static int stringLowerU0 = 2131886411;

  public static int stringLowerU1 = 2131886611;

  public static int stringLowerV = 2131886188;

  public static int stringLowerV0 = 2131886412;

  public static int stringLowerV1 = 2131886612;

  public static int stringLowerW = 2131886189;

  public static int stringLowerW0 = 2131886413;

  public static int stringLowerW1 = 2131886678;

  public static int stringLowerX = 2131886190;

  public static int stringLowerX0 = 2131886414;

  public static int stringLowerX1 = 2131886727;

  public static int stringLowerY = 2131886192;

  public static int stringLowerY0 = 2131886415;

  public static int stringLowerY1 = 2131886728;

  public static int stringLowerZ = 2131886193;

  public static int stringLowerZ0 = 2131886416;

  /**
   * This is the last literal field; every field after it takes its value from R.string instead, so
   * changing one of the literals above means editing that line here.
   */
  public static int stringLowerZ1 = 2131886729;

  /**
   * From here on, each field copies the R.string field of the same name, read once while StringIds
   * is initialized. After that, an assignment to either side does not change the other, since an
   * int is copied by value.
   */
  public static int accountHeader = R.string.accountHeader;

  public static int accountTitle = R.string.accountTitle;

  /**
   * Names keep R.string's spelling exactly, whether camelCase, snake_case or upper snake case, so
   * a field and its source share one search term.
   */
  public static int ACTION_DONE_TITLE = R.string.ACTION_DONE_TITLE;

  public static int actionAppointmentReady = R.string.actionAppointmentReady;

  public static int actionCheckout = R.string.actionCheckout;

  public static int actionOpenChat = R.string.actionOpenChat;

  public static int activationPendingButton = R.string.activationPendingButton;

  public static int activationPendingMessage = R.string.activationPendingMessage;

  public static int activeSessionMessage = R.string.activeSessionMessage;

  public static int adsAgreementLinkText = R.string.adsAgreementLinkText;

  public static int appointment_canceled = R.string.appointment_canceled;

  public static int appointment_confirmed = R.string.appointment_confirmed;

  public static int appointment_pending = R.string.appointment_pending;

  public static int appointment_title = R.string.appointment_title;

  public static int appsflyerDevKey = R.string.appsflyerDevKey;

  /**
   * The month fields follow name order, not calendar order: april, august, december, february,
   * january, july, june, march, may, november, october and september are spread through the block.
   * Code that needs calendar order has to list them itself.
   */
  public static int april = R.string.april;

  public static int august = R.string.august;

  public static int authButtonLabel = R.string.authButtonLabel;

  public static int authError = R.string.authError;

  public static int authErrorSpecific = R.string.authErrorSpecific;

  public static int c0 = R.string.c0;

  public static int cancel = R.string.cancel;

  public static int cancelAppointment = R.string.cancelAppointment;

  /**
   * These four changePromoCodeDialog fields and the four promo_code_confirm fields further down
   * read eight distinct R.string names; nothing in this class links the two sets.
   */
  public static int changePromoCodeDialogMessage = R.string.changePromoCodeDialogMessage;

  public static int changePromoCodeDialogNegative = R.string.changePromoCodeDialogNegative;

  public static int changePromoCodeDialogPositive = R.string.changePromoCodeDialogPositive;

  public static int changePromoCodeDialogTitle = R.string.changePromoCodeDialogTitle;

  public static int chatTitle = R.string.chatTitle;

  public static int commissionFormat = R.string.commissionFormat;

  public static int common_error = R.string.common_error;

  public static int conditionsDelimiter = R.string.conditionsDelimiter;

  public static int conditionsPrefix = R.string.conditionsPrefix;

  public static int confirm = R.string.confirm;

  public static int confirmFreeAppointment = R.string.confirmFreeAppointment;

  public static int dateTimeFormat = R.string.dateTimeFormat;

  /**
   * Seven numbered dayName fields run from 1 to 7. Only 4, 6 and 7 also have an Adj field, so
   * dayName1Adj, dayName2Adj, dayName3Adj and dayName5Adj do not exist here.
   */
  public static int dayName1 = R.string.dayName1;

  public static int dayName2 = R.string.dayName2;

  public static int dayName3 = R.string.dayName3;

  public static int dayName4 = R.string.dayName4;

  public static int dayName4Adj = R.string.dayName4Adj;

  public static int dayName5 = R.string.dayName5;

  public static int dayName6 = R.string.dayName6;

  public static int dayName6Adj = R.string.dayName6Adj;

  public static int dayName7 = R.string.dayName7;

  public static int dayName7Adj = R.string.dayName7Adj;

  public static int debug_clear_cache = R.string.debug_clear_cache;

  public static int debugMenuTitle = R.string.debugMenuTitle;

  public static int december = R.string.december;

  public static int defaultActionButton = R.string.defaultActionButton;

  public static int defaultButtonText = R.string.defaultButtonText;

  public static int defaultServiceButton = R.string.defaultServiceButton;

  public static int defaultServiceTitle = R.string.defaultServiceTitle;

  public static int delete_photo_confirmation = R.string.delete_photo_confirmation;

  /**
   * dialog_negative and dialog_positive read different R.string fields from dialogNegative and
   * dialogPositive a few lines down. Each caller gets whichever name it uses, and the two pairs'
   * values need not match.
   */
  public static int dialog_negative = R.string.dialog_negative;

  public static int dialog_positive = R.string.dialog_positive;

  public static int dialogNegative = R.string.dialogNegative;

  public static int dialogPositive = R.string.dialogPositive;

  /**
   * duplicate_code_error exists only in snake_case, while the wrong-code message has both
   * wrong_code_error and wrongCodeError at the end of the class.
   */
  public static int duplicate_code_error = R.string.duplicate_code_error;

  public static int errorActionText = R.string.errorActionText;

  public static int errorTitle = R.string.errorTitle;

  public static int featureTitle = R.string.featureTitle;

  public static int february = R.string.february;

  public static int garneZoTabDoctors = R.string.garneZoTabDoctors;

  public static int garneZoTabGarvavo = R.string.garneZoTabGarvavo;

  public static int healthListTitle = R.string.healthListTitle;

  public static int itemCardText = R.string.itemCardText;

  public static int j1 = R.string.j1;

  public static int january = R.string.january;

  public static int july = R.string.july;

  public static int june = R.string.june;

  public static int K = R.string.K;

  public static int K0 = R.string.K0;

  public static int legalLinkText = R.string.legalLinkText;

  public static int linkCardText = R.string.linkCardText;

  public static int loadError = R.string.loadError;

  public static int march = R.string.march;

  public static int may = R.string.may;

  public static int medical = R.string.medical;

  public static int modeActivatedMessage = R.string.modeActivatedMessage;

  /**
   * Four network_error_* fields and two networkError* fields read six separate R.string entries.
   * Only message and title exist in both spellings; the button pair exists only in snake_case.
   */
  public static int network_error_message = R.string.network_error_message;

  public static int network_error_negative_button = R.string.network_error_negative_button;

  public static int network_error_positive_button = R.string.network_error_positive_button;

  public static int network_error_title = R.string.network_error_title;

  public static int networkErrorMessage = R.string.networkErrorMessage;

  public static int networkErrorTitle = R.string.networkErrorTitle;

  public static int noBrowserError = R.string.noBrowserError;

  /**
   * nonMedical and medical are separate from platformNonMedical and platformMedical below; each of
   * the four reads its own R.string field.
   */
  public static int nonMedical = R.string.nonMedical;

  public static int noSlotError = R.string.noSlotError;

  public static int noSlots = R.string.noSlots;

  public static int notification_settings_title = R.string.notification_settings_title;

  public static int november = R.string.november;

  public static int O0 = R.string.O0;

  public static int october = R.string.october;

  public static int okButton = R.string.okButton;

  public static int onlineConsultationTitle = R.string.onlineConsultationTitle;

  public static int P0 = R.string.P0;

  /**
   * The with_data and without_data variants are two separate fields, and nothing in this class
   * picks between them.
   */
  public static int passport_button_with_data = R.string.passport_button_with_data;

  public static int passport_button_without_data = R.string.passport_button_without_data;

  public static int passwordPrompt = R.string.passwordPrompt;

  public static int payAppointment = R.string.payAppointment;

  public static int paymentCancelledMessage = R.string.paymentCancelledMessage;

  public static int paymentErrorTitle = R.string.paymentErrorTitle;

  public static int paymentResultMessage = R.string.paymentResultMessage;

  public static int platformDoctorError = R.string.platformDoctorError;

  public static int platformMedical = R.string.platformMedical;

  public static int platformNonMedical = R.string.platformNonMedical;

  /**
   * The four priceDescription fields differ only in which R.string entry they read; nothing here
   * chooses among them.
   */
  public static int priceDescriptionDefaultArg = R.string.priceDescriptionDefaultArg;

  public static int priceDescriptionOneArg = R.string.priceDescriptionOneArg;

  public static int priceDescriptionThreeArgs = R.string.priceDescriptionThreeArgs;

  public static int priceDescriptionTwoArgs = R.string.priceDescriptionTwoArgs;

  public static int priceFormat = R.string.priceFormat;

  public static int progressMessage = R.string.progressMessage;

  public static int promo_code_confirm_agree = R.string.promo_code_confirm_agree;

  public static int promo_code_confirm_cancel = R.string.promo_code_confirm_cancel;

  public static int promo_code_confirm_message = R.string.promo_code_confirm_message;

  public static int promo_code_confirm_title = R.string.promo_code_confirm_title;

  public static int purchase_error_message = R.string.purchase_error_message;

  public static int purchase_error_title = R.string.purchase_error_title;

  public static int Q0 = R.string.Q0;

  public static int R0 = R.string.R0;

  public static int R1 = R.string.R1;

  public static int referralFormat = R.string.referralFormat;

  public static int referralLabel = R.string.referralLabel;

  public static int referralWithRoomFormat = R.string.referralWithRoomFormat;

  public static int relativeDayPrimary = R.string.relativeDayPrimary;

  public static int relativeDaySecondary = R.string.relativeDaySecondary;

  public static int RESTART_APP = R.string.RESTART_APP;

  /**
   * retry and retryButton are two fields that read two different R.string names.
   */
  public static int retry = R.string.retry;

  public static int retryButton = R.string.retryButton;

  public static int reviewsFormat = R.string.reviewsFormat;

  public static int room_number_format = R.string.room_number_format;

  public static int S0 = R.string.S0;

  public static int saveAppointment = R.string.saveAppointment;

  public static int selectSlotHint = R.string.selectSlotHint;

  public static int send_button_text = R.string.send_button_text;

  public static int september = R.string.september;

  public static int servicesTitle = R.string.servicesTitle;

  public static int sessionFailed = R.string.sessionFailed;

  public static int sessionTypeAudio = R.string.sessionTypeAudio;

  public static int sessionTypeText = R.string.sessionTypeText;

  public static int sessionTypeVideo = R.string.sessionTypeVideo;

  public static int SHARE_PHOTO_CHOOSER_TITLE = R.string.SHARE_PHOTO_CHOOSER_TITLE;

  public static int SHARE_PHOTO_NO_APP_ERROR = R.string.SHARE_PHOTO_NO_APP_ERROR;

  /**
   * The five status fields, statusDefault included, are plain copies; this class holds no mapping
   * from any status value to them.
   */
  public static int statusCanceled = R.string.statusCanceled;

  public static int statusCompleted = R.string.statusCompleted;

  public static int statusConfirmed = R.string.statusConfirmed;

  public static int statusDefault = R.string.statusDefault;

  public static int statusNotConfirmed = R.string.statusNotConfirmed;

  public static int subscription_already_purchased = R.string.subscription_already_purchased;

  public static int subscriptionOfferTitle = R.string.subscriptionOfferTitle;

  public static int subscriptions_info = R.string.subscriptions_info;

  public static int systemMessageFormat = R.string.systemMessageFormat;

  public static int T0 = R.string.T0;

  public static int tagsPrefix = R.string.tagsPrefix;

  public static int tagsSeparator = R.string.tagsSeparator;

  public static int taskLabel = R.string.taskLabel;

  public static int titleDoctor = R.string.titleDoctor;

  public static int titlePsychologist = R.string.titlePsychologist;

  public static int U0 = R.string.U0;

  /**
   * versionInfo and versionInfoWithAccountId read separate entries; nothing here chooses between
   * them.
   */
  public static int versionInfo = R.string.versionInfo;

  public static int versionInfoWithAccountId = R.string.versionInfoWithAccountId;

  public static int vwapiDescription = R.string.vwapiDescription;

  public static int W1 = R.string.W1;

  /**
   * wrong_code_error and wrongCodeError are the last same-sounding pair. Both are assigned in the
   * same single static initialization pass, last in textual order.
   */
  public static int wrong_code_error = R.string.wrong_code_error;

  public static int wrongCodeError = R.string.wrongCodeError;
}
