package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.res.ViewIds;
import app.res3.IdResources;
import app.sdk.GarvavoSdk;
import app.session.cancel.CancelSessionDialog;
import backend.Backend;
import renvolin.ReasonsDialogFragment;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.ui.cancel.CancelActivity;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.R;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.check.CheckActivity;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.garvavo.select.service.GarvavoServiceSelectorActivity;
import ru.yandex.med.ui.garvavo.session.GarvavoSessionActivity;
import ru.yandex.med.ui.garvavo.session.chat.GarvavoChatHistoryActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.wallet.ui.WalletActivity;
import testutil.DeviceApplication;
import testutil.Screens;
import ui.navigation.ResultScreen;

/**
 * The end of a consultation: once its end screens (CancelActivity) hand back their answer, the
 * consultation screen finishes with the ended code, the way the reconnect screen does, and does not
 * ask again. From the start, against the backend replacement, whose own calls stand in for the
 * payment processor (markPaid) and the doctor (endSession): the end screens' answers, and the med
 * card's doctor and consultation with its result, receipt and chat history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsultationEndTest {
    /** The data file's doctor 101 on the chat homeserver. */
    private static final String DOCTOR = "@doctor-101:127.0.0.1";
    private static final String NAME = "Иванова Анна Сергеевна";

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void theEndScreensAnswerFinishesTheConsultationWithTheEndedCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity).setIsTaskRoot(false);
        DoctorChatFragment fragment = new DoctorChatFragment();
        fragment.chatPresenter = new ChatPresenter();
        fragment.chatPresenter.router = new ResultScreen(activity, android.R.id.content, code -> { }, "se4");

        fragment.onActivityResult(7890, Activity.RESULT_OK, new Intent().putExtra("session_result", true));

        assertTrue(activity.isFinishing());
        assertEquals(10000000, shadowOf(activity).getResultCode());
    }

    /** The doctor takes the consultation: joins its room and posts its card, as the chat reads it. */
    private static void doctorJoins(String room) {
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("id", "101");
        doctor.put("attributes", Collections.singletonMap("full_name", NAME));
        doctor.put("relationships", Collections.singletonMap("chat_user",
                Collections.singletonMap("data", Collections.singletonMap("id", DOCTOR))));
        Map<String, Object> card = new HashMap<>();
        card.put("msgtype", "m.doctor");
        card.put("body", NAME);
        card.put("info", Collections.singletonMap("data", doctor));
        backend.chat.addUser(DOCTOR, NAME);
        backend.chat.join(room, DOCTOR);
        backend.chat.send(room, DOCTOR, "m.room.message", card);
    }

    /** The system hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity from, Intent started, Activity to) throws InterruptedException {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.settle(1);
    }

    /** The shown dialog fragment's view that shows the label. */
    private static View inDialog(DialogFragment dialog, String label) throws InterruptedException {
        for (int i = 0; i < 200 && Screens.find(dialog.getDialog().getWindow().getDecorView(), label) == null; i++) {
            Screens.settle(0.1);
        }
        return Screens.find(dialog.getDialog().getWindow().getDecorView(), label);
    }

    /** The doctor ends the consultation: the chat says so and opens its end screens. */
    private static ShadowActivity.IntentForResult endedByTheDoctor(GarvavoActivity consultation, String session) throws Exception {
        backend.endSession(session);
        Screens.waitFor(consultation, "The consultation is over");
        return Screens.nextStartedForResult(consultation, CancelActivity.class);
    }

    /**
     * From the home tab: a consultation bought (unpaid until the test's markPaid), chatted and ended
     * by the doctor. Its end screens ask "useful?", offer to add the doctor to the favourites and
     * show the promotions, and the consultation finishes with the ended code. The med card's Doctors
     * tab lists the doctor, whose row opens the doctor's card; its Consultations tab (filled by the
     * polling that the card starts) lists the consultation, whose result shows the diagnosis, the
     * recommendations and the prescriptions, and opens its receipt and its chat history.
     */
    @Test
    @Config(application = DeviceApplication.class, qualifiers = "h1200dp")
    public void aConsultationEndedByTheDoctorIsInTheMedCard() throws Exception {
        Screens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.tap(main, "Простуда, температура");
        GarvavoWizardActivity wizard = Screens.open(Screens.nextStarted(main, GarvavoWizardActivity.class));
        Screens.tap(wizard, "Start");
        Intent selecting = Screens.nextStarted(wizard, GarvavoServiceSelectorActivity.class);
        Activity selector = Screens.open(selecting);
        Screens.tap(selector, "Выбрать");
        returnResult(selector, selecting, wizard);
        Intent checkingOut = Screens.nextStarted(wizard, CheckoutActivity.class);
        CheckoutActivity checkout = Screens.open(checkingOut);
        checkout.findViewById(ViewIds.action_change_info).performClick();
        Screens.settle(0.5);
        ((DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("ModalPaymentType")).getView()
                .findViewById(ViewIds.vwapiCard).performClick();
        Intent paying = Screens.nextStarted(checkout, WalletActivity.class);
        WalletActivity wallet = Screens.open(paying);
        JsonObject session = backend.sessions().get(backend.sessions().size() - 1);
        String id = session.get("id").getAsString();
        backend.markPaid(id);
        wallet.onBackPressed();
        Screens.settle(1);
        returnResult(wallet, paying, checkout);
        returnResult(checkout, checkingOut, wizard);
        Intent consulting = Screens.nextStarted(wizard, GarvavoActivity.class);
        GarvavoActivity consultation = Screens.open(consulting);
        shadowOf(consultation).setIsTaskRoot(false);
        DoctorChatFragment chat = (DoctorChatFragment) consultation.getSupportFragmentManager().findFragmentById(IdResources.containerId);
        for (int i = 0; i < 200 && chat.chatPresenter.chat == null; i++) {
            Screens.settle(0.1);
        }

        String room = session.get("room_id").getAsString();
        doctorJoins(room);
        backend.chat.sendText(room, DOCTOR, "Здравствуйте! Что беспокоит?");
        Screens.waitFor(consultation, "Здравствуйте! Что беспокоит?");
        chat.messageInput.setText("Болит горло");
        chat.sendButton.performClick();
        for (int i = 0; i < 200 && backend.chat.events(room).stream().noneMatch(e -> !DOCTOR.equals(e.get("sender"))
                && "Болит горло".equals(((Map<?, ?>) e.get("content")).get("body"))); i++) {
            Screens.settle(0.1);
        }

        ShadowActivity.IntentForResult ending = endedByTheDoctor(consultation, id);
        CancelActivity end = Screens.open(ending.intent);
        ((CancelSessionDialog) end.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG"))
                .usefulButton.performClick();
        Screens.tap(end, "В избранное");
        Screens.waitFor(end, "Offers for you");
        Screens.waitFor(end, "Оформить за 990 ₽");
        Screens.tap(end, "Done");
        assertTrue(end.isFinishing());
        returnResult(end, ending.intent, consultation);
        assertTrue(consultation.isFinishing());
        assertEquals(10000000, shadowOf(consultation).getResultCode());
        assertEquals("success", backend.sessions().get(backend.sessions().size() - 1).get("status").getAsString());

        main.findViewById(R.id.main_tab_med_card).performClick();
        Screens.settle(1);
        Intent service;
        while ((service = shadowOf(main).getNextStartedService()) != null) { // the system runs the polling that the card starts
            if (service.getComponent().getClassName().equals(GarvavoSessionsPollingService.class.getName())) {
                Robolectric.buildService(GarvavoSessionsPollingService.class, service).create().startCommand(0, 1);
            }
        }
        Screens.tap(main, "Doctors");
        Screens.settle(1);
        Screens.tap(main, NAME);
        Screens.waitFor(Screens.open(Screens.nextStarted(main, FavoriteDoctorInfoActivity.class)), NAME);

        Screens.tap(main, "Consultations");
        Screens.settle(1);
        Screens.tap(main, NAME);
        GarvavoSessionActivity result = Screens.open(Screens.nextStarted(main, GarvavoSessionActivity.class));
        for (String text : new String[] {"Диагноз", "Острый фарингит", "Рекомендации", "Тёплое питьё", "Назначения", "Спрей для горла"}) {
            Screens.waitFor(result, text);
        }
        Screens.tap(result, "Send the chat history");
        Activity history = Screens.open(Screens.nextStarted(result, GarvavoChatHistoryActivity.class));
        Screens.waitFor(history, "Здравствуйте! Что беспокоит?");
        Screens.waitFor(history, "Болит горло");
        Screens.tap(result, "Receipts");
        ListView receipts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        receipts.performItemClick(receipts.getChildAt(0), 0, 0);
        CheckActivity receipt = Screens.open(Screens.nextStarted(result, CheckActivity.class));
        assertEquals("Чек об оплате консультации", receipt.toolbar.getTitle().toString());
    }

    /**
     * "Not useful" asks what went wrong with the data file's reasons, by their titles, and the one
     * tapped goes with the patient's end of the consultation, which keeps the doctor's result. The
     * doctor cannot end it before it is paid.
     */
    @Test
    @Config(application = DeviceApplication.class)
    public void notUsefulAsksWhatWentWrongAndSendsTheReason() throws Exception {
        Screens.signIn();
        GarvavoTaxonomy therapist = new GarvavoTaxonomy();
        therapist.setId("1");
        therapist.setCaption("Терапевт");
        int before = backend.sessions().size();
        GarvavoActivity consultation = Screens.open(new GarvavoSdk.Builder(RuntimeEnvironment.getApplication())
                .setCallId("profile-1").setMediaType(SessionMediaType.TEXT).setTaxonomy(therapist)
                .setService(new GarvavoService.GarvavoServiceBuilder().setId("s1").setPrice(499.0).build())
                .setChatEnabled(true).createIntent());
        shadowOf(consultation).setIsTaskRoot(false);
        for (int i = 0; i < 200 && backend.sessions().size() == before; i++) {
            Screens.settle(0.1);
        }
        JsonObject session = backend.sessions().get(before);
        String id = session.get("id").getAsString();
        doctorJoins(session.get("room_id").getAsString());
        // The doctor's side ends only a paid consultation: an unpaid one stays unpaid, with no receipt.
        assertThrows(IllegalStateException.class, () -> backend.endSession(id));
        assertEquals("new", backend.sessions().get(before).get("status").getAsString());
        backend.markPaid(id);
        Screens.waitFor(consultation, NAME);

        CancelActivity end = Screens.open(endedByTheDoctor(consultation, id).intent);
        ((CancelSessionDialog) end.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CONSULTATION_PROFIT_DIALOG"))
                .notUsefulButton.performClick();
        Screens.settle(1);
        ReasonsDialogFragment reasons = (ReasonsDialogFragment) end.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CANCEL_REASONS_DIALOG");
        inDialog(reasons, "Вопрос решился сам").performClick();
        for (int i = 0; i < 200 && !end.isFinishing(); i++) {
            Screens.settle(0.1);
        }

        JsonObject ended = backend.sessions().get(before);
        assertEquals("2", ended.getAsJsonObject("close_request").get("doctor_id").getAsString());
        assertEquals("success", ended.get("status").getAsString());
        assertFalse(shadowOf(end).getResultIntent().getBooleanExtra("session_result", true));
    }
}
