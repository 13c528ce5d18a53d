/*
 * Holds integer IDs in two groups: id_-prefixed fields set from literals, and named fields that
 * copy R.id entries when the class is first initialized. Every field is public, static and
 * non-final, so any code can overwrite it and every later reader sees the new value; because none
 * is a compile-time constant, none can serve as a switch case label. No initializer reads another
 * field of this class, so reordering declarations changes no value.
 */
package app.res3;

public final class IdResources {

    /**
     * Each literal is its name's hex suffix in decimal: 0x7f090050 is 2131296336, and the fields
     * ascend with the suffix down to id_7f090460 = 2131297376.
     */
    public static int id_7f090050 = 2131296336;

    public static int id_7f090051 = 2131296337;

    public static int id_7f090052 = 2131296338;

    public static int id_7f09005f = 2131296351;

    public static int id_7f090063 = 2131296355;

    /**
     * Seven consecutive values, 2131296393 through 2131296399, match suffixes 089 to 08f; a gap
     * such as 063 to 089 only means the skipped numbers have no field here.
     */
    public static int id_7f090089 = 2131296393;

    public static int id_7f09008a = 2131296394;

    public static int id_7f09008b = 2131296395;

    public static int id_7f09008c = 2131296396;

    public static int id_7f09008d = 2131296397;

    public static int id_7f09008e = 2131296398;

    public static int id_7f09008f = 2131296399;

    public static int id_7f090096 = 2131296406;

    public static int id_7f090097 = 2131296407;

    /**
     * Suffixes 0bf to 0c2 form another consecutive run, 2131296447 to 2131296450; keep name and
     * value in step when editing so the hex suffix stays a usable check on the number.
     */
    public static int id_7f0900bf = 2131296447;

    public static int id_7f0900c0 = 2131296448;

    public static int id_7f0900c1 = 2131296449;

    public static int id_7f0900c2 = 2131296450;

    public static int id_7f0900c5 = 2131296453;

    public static int id_7f0900d1 = 2131296465;

    public static int id_7f0900d3 = 2131296467;

    public static int id_7f0900db = 2131296475;

    public static int id_7f0900dc = 2131296476;

    public static int id_7f0900dd = 2131296477;

    public static int id_7f0900e2 = 2131296482;

    public static int id_7f0900e3 = 2131296483;

    public static int id_7f0900e4 = 2131296484;

    /**
     * Worked example: 0x105 is 261, and 2131296256 + 261 gives 2131296517, the same base
     * 2131296256 used by the literals in this class.
     */
    public static int id_7f090105 = 2131296517;

    public static int id_7f09011d = 2131296541;

    public static int id_7f09011f = 2131296543;

    public static int id_7f090122 = 2131296546;

    public static int id_7f090140 = 2131296576;

    public static int id_7f090147 = 2131296583;

    public static int id_7f090158 = 2131296600;

    public static int id_7f09016a = 2131296618;

    public static int id_7f090177 = 2131296631;

    public static int id_7f090178 = 2131296632;

    public static int id_7f090179 = 2131296633;

    public static int id_7f09017d = 2131296637;

    public static int id_7f09017f = 2131296639;

    public static int id_7f090180 = 2131296640;

    public static int id_7f090182 = 2131296642;

    public static int id_7f090187 = 2131296647;

    public static int id_7f0901a9 = 2131296681;

    public static int id_7f0901b1 = 2131296689;

    public static int id_7f0901b2 = 2131296690;

    public static int id_7f0901bc = 2131296700;

    public static int id_7f0901be = 2131296702;

    public static int id_7f0901bf = 2131296703;

    public static int id_7f0901c1 = 2131296705;

    public static int id_7f0901c2 = 2131296706;

    public static int id_7f0901c3 = 2131296707;

    public static int id_7f0901d7 = 2131296727;

    public static int id_7f0901f9 = 2131296761;

    public static int id_7f09020c = 2131296780;

    public static int id_7f09021d = 2131296797;

    public static int id_7f09021e = 2131296798;

    public static int id_7f09021f = 2131296799;

    public static int id_7f090220 = 2131296800;

    public static int id_7f090222 = 2131296802;

    public static int id_7f090261 = 2131296865;

    public static int id_7f090266 = 2131296870;

    public static int id_7f09029d = 2131296925;

    public static int id_7f0902cf = 2131296975;

    public static int id_7f0902d0 = 2131296976;

    public static int id_7f0902fe = 2131297022;

    public static int id_7f090301 = 2131297025;

    public static int id_7f090303 = 2131297027;

    public static int id_7f09030d = 2131297037;

    public static int id_7f090325 = 2131297061;

    public static int id_7f090326 = 2131297062;

    public static int id_7f090329 = 2131297065;

    public static int id_7f090333 = 2131297075;

    public static int id_7f090365 = 2131297125;

    public static int id_7f090383 = 2131297155;

    public static int id_7f0903be = 2131297214;

    public static int id_7f0903c9 = 2131297225;

    public static int id_7f0903d0 = 2131297232;

    public static int id_7f0903ed = 2131297261;

    public static int id_7f0903f1 = 2131297265;

    public static int id_7f0903f7 = 2131297271;

    public static int id_7f0903fc = 2131297276;

    public static int id_7f0903fd = 2131297277;

    public static int id_7f0903fe = 2131297278;

    public static int id_7f0903ff = 2131297279;

    /**
     * Crossing from 0x3ff to 0x400 is a single step, 2131297279 then 2131297280, so the run from
     * 0x3fc to 0x401 stays continuous across the hex rollover.
     */
    public static int id_7f090400 = 2131297280;

    public static int id_7f090401 = 2131297281;

    public static int id_7f090403 = 2131297283;

    public static int id_7f090404 = 2131297284;

    public static int id_7f090405 = 2131297285;

    public static int id_7f090406 = 2131297286;

    public static int id_7f090407 = 2131297287;

    public static int id_7f090408 = 2131297288;

    public static int id_7f090409 = 2131297289;

    public static int id_7f09040d = 2131297293;

    public static int id_7f09042d = 2131297325;

    public static int id_7f090432 = 2131297330;

    public static int id_7f090433 = 2131297331;

    public static int id_7f090434 = 2131297332;

    public static int id_7f09043a = 2131297338;

    public static int id_7f09044f = 2131297359;

    /**
     * Last consecutive run, eight fields from 0x459 to 0x460 with values 2131297369 to 2131297376;
     * 0x45f to 0x460 is one step, not ten.
     */
    public static int id_7f090459 = 2131297369;

    public static int id_7f09045a = 2131297370;

    public static int id_7f09045b = 2131297371;

    public static int id_7f09045c = 2131297372;

    public static int id_7f09045d = 2131297373;

    public static int id_7f09045e = 2131297374;

    public static int id_7f09045f = 2131297375;

    public static int id_7f090460 = 2131297376;

    /**
     * From here each field copies the R.id entry whose name matches the field name exactly, once,
     * at class initialization; the copy is a plain int, so a later write to this field leaves R.id
     * untouched and vice versa.
     */
    public static int acceptButton = R.id.acceptButton;

    /**
     * action_button and actionButton below read separate R.id entries, so choose by the exact R.id
     * name the caller needs.
     */
    public static int action_button = R.id.action_button;

    public static int actionButton = R.id.actionButton;

    public static int attach_button = R.id.attach_button;

    /**
     * avatar_image, avatarImage and avatarView each read their own R.id entry; similar spelling
     * does not make them share a value.
     */
    public static int avatar_image = R.id.avatar_image;

    public static int avatarImage = R.id.avatarImage;

    public static int avatarView = R.id.avatarView;

    public static int backgroundImage = R.id.backgroundImage;

    public static int backgroundView = R.id.backgroundView;

    public static int bottom_button = R.id.bottom_button;

    public static int button = R.id.button;

    /**
     * buttonClose and closeButton below are different R.id names; swapping one for the other reads
     * a different entry.
     */
    public static int buttonClose = R.id.buttonClose;

    public static int buttonPrimary = R.id.buttonPrimary;

    public static int call_info_group = R.id.call_info_group;

    public static int callButton = R.id.callButton;

    public static int camera = R.id.camera;

    public static int cancelButton = R.id.cancelButton;

    /**
     * cancelContainerId, container, containerId and content_container are four separate R.id reads
     * despite the shared stem.
     */
    public static int cancelContainerId = R.id.cancelContainerId;

    public static int canceledIcon = R.id.canceledIcon;

    public static int card = R.id.card;

    public static int clinicName = R.id.clinicName;

    public static int closeButton = R.id.closeButton;

    public static int code = R.id.code;

    public static int codeBackground = R.id.codeBackground;

    public static int container = R.id.container;

    public static int containerId = R.id.containerId;

    public static int content_container = R.id.content_container;

    public static int content_group = R.id.content_group;

    public static int declineButton = R.id.declineButton;

    public static int description = R.id.description;

    public static int doctor_avatar = R.id.doctor_avatar;

    public static int doctor_info_group = R.id.doctor_info_group;

    public static int doctor_name = R.id.doctor_name;

    public static int doctors_list = R.id.doctors_list;

    public static int errorText = R.id.errorText;

    public static int f = R.id.f;

    public static int fileIcon = R.id.fileIcon;

    public static int fileNameText = R.id.fileNameText;

    public static int fileSizeText = R.id.fileSizeText;

    public static int firstButton = R.id.firstButton;

    public static int g = R.id.g;

    public static int gradient = R.id.gradient;

    public static int guidelineEnd = R.id.guidelineEnd;

    public static int guidelineStart = R.id.guidelineStart;

    public static int h = R.id.h;

    public static int H0 = R.id.H0;

    public static int header_text = R.id.header_text;

    public static int i = R.id.i;

    public static int I0 = R.id.I0;

    public static int image = R.id.image;

    public static int imageDoctor = R.id.imageDoctor;

    public static int j = R.id.j;

    public static int k = R.id.k;

    public static int l = R.id.l;

    public static int loading_indicator = R.id.loading_indicator;

    public static int loading_progress = R.id.loading_progress;

    public static int menu_action = R.id.menu_action;

    public static int message = R.id.message;

    /**
     * message above, message_input, messages_list and messageText are four distinct R.id reads;
     * only the exact spelling picks the value.
     */
    public static int message_input = R.id.message_input;

    public static int messages_list = R.id.messages_list;

    public static int messageText = R.id.messageText;

    public static int moreButton = R.id.moreButton;

    public static int name = R.id.name;

    public static int negativeButton = R.id.negativeButton;

    public static int permission_items_container = R.id.permission_items_container;

    public static int photo = R.id.photo;

    public static int pick_file = R.id.pick_file;

    public static int pick_media = R.id.pick_media;

    public static int placeholder_group = R.id.placeholder_group;

    public static int positiveButton = R.id.positiveButton;

    public static int previewImage = R.id.previewImage;

    public static int progressBar = R.id.progressBar;

    public static int progressContainer = R.id.progressContainer;

    public static int reason_button = R.id.reason_button;

    public static int reasons_description = R.id.reasons_description;

    public static int reasons_list = R.id.reasons_list;

    public static int reasons_title = R.id.reasons_title;

    /**
     * Seven reconnect-prefixed fields follow in a row, each copying only the R.id entry of the
     * identical name.
     */
    public static int reconnectAvatar = R.id.reconnectAvatar;

    public static int reconnectBackground = R.id.reconnectBackground;

    public static int reconnectContainer = R.id.reconnectContainer;

    public static int reconnectNo = R.id.reconnectNo;

    public static int reconnectSubtitle = R.id.reconnectSubtitle;

    public static int reconnectTitle = R.id.reconnectTitle;

    public static int reconnectYes = R.id.reconnectYes;

    public static int recyclerView = R.id.recyclerView;

    public static int scroll_down_button = R.id.scroll_down_button;

    public static int secondButton = R.id.secondButton;

    public static int send_button = R.id.send_button;

    public static int status_text = R.id.status_text;

    /**
     * statusText and status_text above are two separate R.id entries, so a mistyped separator
     * reads the other one.
     */
    public static int statusText = R.id.statusText;

    public static int subtitle_text = R.id.subtitle_text;

    public static int taxonomy = R.id.taxonomy;

    public static int textSubtitle = R.id.textSubtitle;

    public static int textTitle = R.id.textTitle;

    public static int timeLabel = R.id.timeLabel;

    /**
     * title and title_text read separate entries, as do textTitle and header_text; the field name
     * is the only key.
     */
    public static int title = R.id.title;

    public static int title_text = R.id.title_text;

    public static int toolbar = R.id.toolbar;

    /**
     * Four torroRel-prefixed fields copy their same-named R.id entries, kept exactly as spelled in
     * R.id.
     */
    public static int torroRelAvatar = R.id.torroRelAvatar;

    public static int torroRelBackground = R.id.torroRelBackground;

    public static int torroRelClearChat = R.id.torroRelClearChat;

    public static int torroRelClose = R.id.torroRelClose;

    public static int up_button = R.id.up_button;

    public static int up_text = R.id.up_text;

    /**
     * The upload_* fields and uploadProgress below are distinct: uploadProgress reads
     * R.id.uploadProgress, not R.id.upload_progress.
     */
    public static int upload_container = R.id.upload_container;

    public static int upload_error = R.id.upload_error;

    public static int upload_icon = R.id.upload_icon;

    public static int upload_progress = R.id.upload_progress;

    public static int upload_retry = R.id.upload_retry;

    public static int upload_size = R.id.upload_size;

    public static int upload_status = R.id.upload_status;

    public static int uploadProgress = R.id.uploadProgress;

    public static int W0 = R.id.W0;
}
