/*
 * End-to-end tests of the consultation's doctor chat, run under Robolectric against a local
 * Backend whose homeserver serves the chat. The backend starts once per class and its URL becomes
 * the API host; each test registers the doctor, and the chat session cache is cleared after each
 * test. Most tests open GarvavoActivity either for a new consultation, where the backend creates
 * the session and room, or for a session the test builds in a room of its own. They then poll with
 * waitFor, idling the main looper, until the homeserver's events and the fragment's adapter agree.
 * Documents is a small content provider that serves the test's files as picker results.
 */
package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import app.garvavo.message.GarvavoLegacyFileMessage;
import app.garvavo.message.GarvavoUserFileMessage;
import app.res.ViewIds;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import backend.Backend;
import backend.Homeserver;
import com.google.gson.JsonObject;
import io.reactivex.observers.TestObserver;
import garvavo.attach.AttachFragment;
import garvavo.repository.ChatRepository;
import garvavo.session.ui2.SessionDetailsPresenter;
import garvavo.session.ui2.SessionItemViewHolder;
import moxy.MvpFacade;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import qh.BaseModel;
import qh.LabelModel;
import qh.TextModel;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatUser;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.core.entity.Patient;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.garvavo.select.service.GarvavoServiceSelectorActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.wallet.ui.WalletActivity;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.ApiHost;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * The consultation's doctor chat against the backend replacement and its homeserver, as
 * GarvavoActivity opens it: for a new consultation the backend creates the session, with its
 * patient's sign-in and room on the homeserver; the app's Matrix facades and chat repository sign in
 * with those credentials, join the room and sync it, so the doctor's messages show and the patient's
 * reach the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class ConsultationChatTest {
    /**
     * The doctor's user id on the homeserver, and also the chat user id that the doctor's card
     * points to.
     */
    private static final String DOCTOR = "@doctor-7:127.0.0.1";
    /**
     * The authority Documents is registered under and the one pick builds document URIs with; the
     * two must match for the resolver to reach the provider.
     */
    private static final String DOCUMENTS = "com.android.externalstorage.documents";

    private static Backend backend;
    private static ActivityController<GarvavoActivity> screen;
    private Homeserver homeserver;
    /**
     * Set by openNewConsultation from the backend's session, by ownRoom, or by the home-tab test;
     * waitForJoin, messages and doctorJoins all read them.
     */
    private String patient;
    private String roomId;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // Set before any activity starts, so every client the app builds resolves the backend's
        // URL.
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Before
    public void setUp() {
        homeserver = backend.chat;
        // Each test registers the doctor before any room is joined or created with that id.
        homeserver.addUser(DOCTOR, "Dr. Gray");
    }

    @After
    public void tearDown() {
        // Without this, the next test's waitForJoin could see the previous test's subscribed
        // repository in the cache.
        GarvavoSdk.getInstance().getComponent().getChatSessionCache().clear(); // the chat's session closes
    }

    private static GarvavoTaxonomy therapist() {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("1");
        taxonomy.setCaption("Therapist");
        return taxonomy;
    }

    private static DoctorChatFragment open(Intent intent) {
        // setup() takes the activity to resumed; idling the looper then runs the transaction that
        // puts the chat in the container.
        screen = Robolectric.buildActivity(GarvavoActivity.class, intent).setup();
        GarvavoActivity activity = screen.get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        // On failure the message shows what the container held instead, or null.
        assertTrue(String.valueOf(shown), shown instanceof DoctorChatFragment);
        return (DoctorChatFragment) shown;
    }

    /** A new consultation, as the app requests it: the backend's session gives the chat its credentials. */
    private DoctorChatFragment openNewConsultation() throws InterruptedException {
        // The count is taken first, so the session this open creates sits at index before, even
        // when earlier tests left sessions in the backend.
        int before = backend.sessions().size();
        DoctorChatFragment chat = open(new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("patient-1").setMediaType(SessionMediaType.TEXT).setTaxonomy(therapist())
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(0.0).build())
                .setChatEnabled(true).createIntent());
        // The session is created asynchronously over the network, so the count is polled rather
        // than read once.
        waitFor("the consultation's session", () -> backend.sessions().size() > before);
        JsonObject session = backend.sessions().get(before);
        roomId = session.get("room_id").getAsString();
        // The patient's homeserver id comes from the session's chat_user, which is the identity
        // the app signs in with.
        patient = session.getAsJsonObject("chat_user").get("user_id").getAsString();
        waitForJoin();
        return chat;
    }

    /** The chat of a session that the app already holds, in a room of the test's own. */
    private DoctorChatFragment openSessionChat(String token) {
        ChatUser chatUser = new ChatUser();
        chatUser.setChatServer(backend.url());
        chatUser.setUserId(patient);
        chatUser.setUserToken(token);
        Patient owner = new Patient();
        owner.setId("patient-9");
        Session session = new Session();
        session.setId("s9");
        session.setRoomId(roomId);
        session.setChatUser(chatUser);
        session.setPatient(owner);
        session.setTaxonomy(therapist());
        Intent intent = new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("patient-9").setMediaType(SessionMediaType.TEXT).setTaxonomy(therapist())
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(0.0).build())
                .createIntent();
        CallRequest request = intent.getParcelableExtra("ru.yandex.garvavo.params");
        request.setChat(new Chat(session));
        intent.putExtra("ru.yandex.garvavo.params", request);
        return open(intent);
    }

    private void ownRoom() {
        patient = "@patient-9:127.0.0.1";
        roomId = homeserver.createRoom(DOCTOR, "Consultation", patient);
    }

    private void waitForJoin() throws InterruptedException {
        // Matches a member state event whose state_key is the patient and whose content has
        // membership "join".
        waitFor("the patient's join", () -> homeserver.events(roomId).stream().anyMatch(e -> "m.room.member".equals(e.get("type"))
                && patient.equals(e.get("state_key")) && "join".equals(((Map<?, ?>) e.get("content")).get("membership"))));
        // The homeserver holds the join before it answers it: the app's chat has its room once the answer is in.
        waitFor("the chat's room", () -> {
            // The cached repository exists only once the app's chat session is built; isSubscribed
            // then shows that it holds the room.
            ChatRepository chat = GarvavoSdk.getInstance().getComponent().getChatSessionCache().cachedChat;
            return chat != null && chat.isSubscribed();
        });
    }

    /** The doctor takes the consultation: joins its room and posts the doctor's card, as the chat reads it. */
    private void doctorJoins(DoctorChatFragment chat) throws InterruptedException {
        // The card nests as content.info.data: an id, attributes.full_name, and
        // relationships.chat_user.data.id pointing at DOCTOR.
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("id", "doctor-7");
        doctor.put("attributes", Collections.singletonMap("full_name", "Dr. Gray"));
        doctor.put("relationships", Collections.singletonMap("chat_user",
                Collections.singletonMap("data", Collections.singletonMap("id", DOCTOR))));
        Map<String, Object> content = new HashMap<>();
        content.put("msgtype", "m.doctor");
        content.put("body", "Dr. Gray");
        content.put("info", Collections.singletonMap("data", doctor));
        // The doctor joins before posting, so the card comes from a room member.
        homeserver.join(roomId, DOCTOR);
        homeserver.send(roomId, DOCTOR, "m.room.message", content);
        // The message list becomes visible once the chat has read the card.
        waitFor("the chat with the doctor", () -> chat.messagesList.isShown());
    }

    /**
     * Polls every 20 ms for up to 20 s, idling the main looper on each pass so callbacks posted
     * from background threads run before the condition is read; on timeout it throws an
     * AssertionError that names what it waited for.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("Timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * Adapter items of one model type, kept in adapter order.
     */
    private static <T extends BaseModel> List<T> shown(DoctorChatFragment chat, Class<T> type) {
        return chat.messagesAdapter.getItems().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private static List<String> labels(DoctorChatFragment chat) {
        return shown(chat, LabelModel.class).stream().map(LabelModel::getLabel).collect(Collectors.toList());
    }

    /**
     * Callers use it only once the room has a message; on an empty list get(-1) throws.
     */
    private static Map<String, Object> last(List<Map<String, Object>> events) {
        return events.get(events.size() - 1);
    }

    /**
     * Only m.room.message events count, so membership, state and typing are left out; the
     * homeserver's event order is kept.
     */
    private List<Map<String, Object>> messages() {
        return homeserver.events(roomId).stream().filter(e -> "m.room.message".equals(e.get("type"))).collect(Collectors.toList());
    }

    @Test
    public void doctorsMessageShowsAndThePatientsReachesTheRoom() throws Exception {
        DoctorChatFragment chat = openNewConsultation();
        doctorJoins(chat);

        homeserver.sendText(roomId, DOCTOR, "Hello, what troubles you?");
        waitFor("the doctor's message", () -> labels(chat).contains("Hello, what troubles you?"));

        chat.messageInput.setText("My throat hurts");
        // Waiting on the typing notice before the click makes sure the typing call went out from
        // the text change alone.
        waitFor("the patient's typing notice", () -> homeserver.typingUsers(roomId).contains(patient));
        chat.sendButton.performClick();
        // Waits on the last message's sender rather than on a count, since the doctor's messages
        // come before it.
        waitFor("the patient's message in the room", () -> patient.equals(last(messages()).get("sender")));
        assertEquals("My throat hurts", ((Map<?, ?>) last(messages()).get("content")).get("body"));
        // The input is expected to be empty after sending.
        assertEquals("", chat.messageInput.getText().toString());

        // Once the sync has brought the doctor's answer, it has brought the patient's own message
        // back too: it stays one message of the patient's.
        homeserver.sendText(roomId, DOCTOR, "Gargle twice a day");
        waitFor("the doctor's answer", () -> labels(chat).contains("Gargle twice a day"));
        // TextModel items are the patient's own texts, so a count of 1 means the synced copy did
        // not add a second row.
        List<TextModel> own = shown(chat, TextModel.class);
        assertEquals(1, own.size());
        assertEquals("My throat hurts", own.get(0).getText());
    }

    /** Leaving the chat lets go of its rows' own presenters (the doctor's card): Moxy's app-wide store keeps none. */
    @Test
    public void leavingTheChatReleasesItsRowsPresenters() throws Exception {
        DoctorChatFragment chat = openNewConsultation();
        doctorJoins(chat);
        List<SessionDetailsPresenter> rows = new ArrayList<>();
        // Only attached child views are visited, so the card's row must be laid out on screen;
        // exactly one of them should be the doctor's card.
        for (int i = 0; i < chat.messagesList.getChildCount(); i++) {
            RecyclerView.ViewHolder row = chat.messagesList.getChildViewHolder(chat.messagesList.getChildAt(i));
            if (row instanceof SessionItemViewHolder) rows.add(((SessionItemViewHolder) row).presenter);
        }
        assertEquals(1, rows.size());

        // Finishing and then driving pause, stop and destroy runs the full teardown, after which
        // the presenters should be released.
        chat.requireActivity().finish();
        screen.pause().stop().destroy();
        // Each presenter is checked against Moxy's app-wide counter; none may still be counted as
        // injected.
        assertTrue(rows.stream().noneMatch(MvpFacade.getInstance().getPresentersCounter()::isInjected));
    }

    /** The system hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity from, Intent started, Activity to) throws InterruptedException {
        // Forwards the finished activity's result code and intent to the starter as its activity
        // result.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.settle(1);
    }

    /**
     * From the home tab by the app's own screens: a specialty's wizard, its service, the checkout and
     * the payment page, which leaves the session unpaid until the payment is made (here the test's
     * own markPaid); then the paid consultation's chat, logged in to the calls service with no
     * no-internet dialog, shows the doctor's message.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aConsultationBoughtFromTheHomeTabOpensItsChat() throws Exception {
        Screens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Taps the specialty entry on the home tab by its label.
        Screens.tap(main, "Простуда, температура");
        GarvavoWizardActivity wizard = Screens.open(Screens.nextStarted(main, GarvavoWizardActivity.class));
        Screens.tap(wizard, "Start");
        Intent selecting = Screens.nextStarted(wizard, GarvavoServiceSelectorActivity.class);
        Activity selector = Screens.open(selecting);
        Screens.tap(selector, "Выбрать");
        returnResult(selector, selecting, wizard);
        Intent checkingOut = Screens.nextStarted(wizard, CheckoutActivity.class);
        CheckoutActivity checkout = Screens.open(checkingOut);
        // Opens the payment-type sheet, then picks the card option inside it, which starts the
        // wallet.
        checkout.findViewById(ViewIds.action_change_info).performClick();
        Screens.settle(0.5);
        ((DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("ModalPaymentType")).getView()
                .findViewById(ViewIds.vwapiCard).performClick();
        Intent paying = Screens.nextStarted(checkout, WalletActivity.class);
        WalletActivity wallet = Screens.open(paying);
        // The newest backend session is the one the checkout created; "new" shows it is still
        // unpaid.
        JsonObject session = backend.sessions().get(backend.sessions().size() - 1);
        assertEquals("new", session.get("status").getAsString());

        // The backend marks the session paid, then the back press leaves the wallet; results
        // unwind wallet to checkout to wizard, which then starts the consultation.
        backend.markPaid(session.get("id").getAsString());
        wallet.onBackPressed();
        Screens.settle(1);
        returnResult(wallet, paying, checkout);
        returnResult(checkout, checkingOut, wizard);
        GarvavoActivity consultation = Screens.open(Screens.nextStarted(wizard, GarvavoActivity.class));

        DoctorChatFragment chat = (DoctorChatFragment) consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        // The presenter's chat is set only once the session has loaded.
        waitFor("the paid session's chat", () -> chat.chatPresenter.chat != null);
        assertEquals(session.get("id").getAsString(), chat.chatPresenter.chat.getSession().getId());
        // test() subscribes and records every status, so the check passes if LOGGED_IN was ever
        // emitted, even if other statuses follow.
        TestObserver<ConnectionStatus> calls = GarvavoSdk.getInstance().getComponent().getCallManager().connectionStatus().test();
        waitFor("the calls login", () -> calls.values().contains(ConnectionStatus.LOGGED_IN));
        // Either no dialog or a hidden one passes.
        assertTrue(chat.sessionAlertDialog == null || !chat.sessionAlertDialog.isShowing());
        // This path does not go through openNewConsultation, so the room comes from the paid
        // session for doctorJoins to use.
        roomId = session.get("room_id").getAsString();
        doctorJoins(chat);
        homeserver.sendText(roomId, DOCTOR, "Hello, what troubles you?");
        waitFor("the doctor's message", () -> labels(chat).contains("Hello, what troubles you?"));
    }

    /**
     * The documents provider that the system's picker hands a document's URI from, as the host's
     * content resolver reaches it (Robolectric calls the pre-O query, which DocumentsProvider
     * refuses): a document is a file of the test's, its id the file's path.
     */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The document id is the file's path, matching how pick builds the URI from
         * document.getPath().
         */
        private static File file(Uri uri) {
            return new File(DocumentsContract.getDocumentId(uri));
        }

        @Override
        public String getType(Uri uri) {
            // Guesses the type from the file name's extension; an unknown extension gives null.
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Always returns one row with id, display name, MIME type and size, whatever
            // projection, selection or sort order is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                    Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE});
            cursor.addRow(new Object[] {file(uri).getPath(), file(uri).getName(), getType(uri), file(uri).length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file read-only whatever mode is requested; a missing file throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only serves reads; every write method throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The chat's attach button, the dialog's entry tapped by its label ("Pick file" or "Pick photo"),
     * and the system's picker that it starts handing back the document.
     */
    private static void pick(DoctorChatFragment chat, String entry, String pickerAction, File document) throws InterruptedException {
        chat.attachButton.performClick();
        ShadowLooper.idleMainLooper();
        // The attach dialog is found by its class-name tag in the chat's parent fragment manager.
        Dialog dialog = ((AttachFragment) chat.getParentFragmentManager().findFragmentByTag(AttachFragment.class.getName())).getDialog();
        Screens.find(dialog.getWindow().getDecorView(), entry).performClick();
        // The tapped entry must have started an activity for result, and its action must be the
        // expected picker action.
        ShadowActivity.IntentForResult picker = shadowOf(chat.requireActivity()).getNextStartedActivityForResult();
        assertEquals(pickerAction, picker.intent.getAction());
        // Answers with RESULT_OK and a document URI under DOCUMENTS whose id is the file's path,
        // as the system picker would hand it back.
        shadowOf(chat.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(DOCUMENTS, document.getPath())));
    }

    @Test
    public void aPdfAndAPhotoPickedFromADocumentsProviderReachTheRoomAndShow() throws Exception {
        // Registers the provider under DOCUMENTS, so the content resolver can reach the URIs that
        // pick builds.
        Robolectric.buildContentProvider(Documents.class).create(DOCUMENTS);
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Download");
        folder.mkdirs();
        File pdf = new File(folder, "scan.pdf");
        // Kept to compare against the bytes downloaded at the end.
        byte[] bytes = "%PDF-1.4 blood test".getBytes();
        Files.write(pdf.toPath(), bytes);
        File photo = new File(folder, "rash.jpg");
        // ImageIO writes a real 8x8 JPEG, so the photo is a decodable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        DoctorChatFragment chat = openNewConsultation();

        pick(chat, "Pick file", Intent.ACTION_OPEN_DOCUMENT, pdf);
        // The first upload must land before the photo is picked, so the file is message 0 and the
        // photo message 1.
        waitFor("the file message in the room", () -> !messages().isEmpty());
        pick(chat, "Pick photo", MediaStore.ACTION_PICK_IMAGES, photo);
        waitFor("the photo message in the room", () -> messages().size() == 2);

        Map<?, ?> file = (Map<?, ?>) messages().get(0).get("content");
        assertEquals("m.file", file.get("msgtype"));
        assertEquals("scan.pdf", file.get("body"));
        // The uploaded content must be addressed by an mxc URI on the homeserver's host.
        assertTrue(String.valueOf(file.get("url")), String.valueOf(file.get("url")).startsWith("mxc://127.0.0.1/"));
        Map<?, ?> image = (Map<?, ?>) messages().get(1).get("content");
        assertEquals("m.image", image.get("msgtype"));
        assertEquals("rash.jpg", image.get("body"));
        // Both uploads must reach UPLOADED with a URL before names and download are checked.
        waitFor("the uploaded file and photo in the chat", () -> shown(chat, GarvavoUserFileMessage.class).stream()
                .filter(m -> "UPLOADED".equals(m.getStatus()) && m.getUrl() != null).count() == 2);
        GarvavoUserFileMessage shownFile = shown(chat, GarvavoUserFileMessage.class).get(0);
        assertEquals("scan.pdf", shownFile.getName());
        // The photo is read as a GarvavoLegacyFileMessage; shown filters by type, so index 0 is
        // the first item of that type.
        assertEquals("rash.jpg", shown(chat, GarvavoLegacyFileMessage.class).get(0).getName());
        // Downloading the URL the chat shows must return exactly the bytes written to scan.pdf.
        try (okhttp3.Response download = new OkHttpClient().newCall(new Request.Builder().url(shownFile.getUrl()).build()).execute()) {
            assertArrayEquals(bytes, download.body().bytes());
        }
    }

    /** The first sync brings the last 20 messages and the chat pages in the 40 before them: all show oldest first. */
    @Test
    public void earlierMessagesArePagedInFromTheRoomInTheirOrder() throws Exception {
        ownRoom();
        List<String> sent = new ArrayList<>();
        // Sends "Note 1" to "Note 60" in order, all before the chat opens, so they must come
        // through the sync and paging.
        for (int i = 1; i <= 60; i++) {
            sent.add("Note " + i);
            homeserver.sendText(roomId, DOCTOR, "Note " + i);
        }

        // The token addUser returns becomes the session's chat token.
        DoctorChatFragment chat = openSessionChat(homeserver.addUser(patient, "Patient"));
        waitForJoin();

        // The exact count of 60 also rules out duplicates at the page seam, and the order check
        // requires oldest first.
        waitFor("all 60 messages", () -> labels(chat).size() == 60);
        assertEquals(sent, labels(chat));
    }

    @Test
    public void refusedTokenShowsTheErrorWithARetry() throws Exception {
        ownRoom();
        // A token the homeserver refuses, so sign-in fails.
        openSessionChat("not-a-token");

        waitFor("the error", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A positive button must be present on the error dialog.
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // No event from the patient shows that the chat never joined or posted with the refused
        // token.
        assertTrue(homeserver.events(roomId).stream().noneMatch(e -> patient.equals(e.get("sender"))));
    }
}
