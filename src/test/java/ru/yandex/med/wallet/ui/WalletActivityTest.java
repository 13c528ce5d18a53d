/*
 * Drives WalletActivity against a static LocalServer and checks the result code and extras that
 * the activity finishes with. Before each test, the server's answers and records are cleared, and
 * the create request is answered with session s-7, status "new" and a payment URL. Each test then
 * adds its own answer for the status read. payAndClose opens the wallet, waits for the page to
 * load that URL, presses back and waits for the activity to finish, so the status read comes only
 * after the page is closed.
 */
package ru.yandex.med.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.di.StringResIds;
import app.di.WalletFacade;
import app.payment.WalletResult;
import payment.view.PaymentPayloads;
import testutil.DeviceApplication;
import testutil.LocalServer;

/**
 * Paying for a consultation through the app's own payment gateway: the wallet creates the session
 * (on its topic, when the wizard had one) for the patient, shows its payment page, and once the
 * page is closed reads the session back under that patient: "new" is unpaid, any other status
 * paid, and the paid session is handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class WalletActivityTest {
    /**
     * Both are prefixes of "METHOD path": LocalServer matches a request when that line starts with
     * one of them. profile-1 is the profile passed in the payload, and s-7 is the id returned by
     * the create answer.
     */
    private static final String CREATE = "POST /garvavo/lobby/api/v13.0/patients/profile-1/sessions/";
    private static final String STATUS = "GET /api/v12.0/patients/profile-1/sessions/s-7/";
    private static LocalServer server;

    @BeforeClass
    public static void start() {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Before
    public void answerTheSession() {
        // Clearing the recorded requests too means that requests(CREATE).get(0) in the loop test
        // sees only the current round's POST.
        server.reset();
        server.answer(CREATE, "{\"data\":{\"type\":\"chat_sessions\",\"id\":\"s-7\",\"attributes\":{\"status\":\"new\","
                + "\"payture_url\":\"https://pay.invalid/s-7\"}},\"included\":[]}");
    }

    /**
     * A status answer for s-7 that carries no payment URL, only the given status.
     */
    private static String status(String status) {
        return "{\"data\":{\"type\":\"chat_sessions\",\"id\":\"s-7\",\"attributes\":{\"status\":\"" + status + "\"},\"relationships\":{}},\"included\":[]}";
    }

    /** Pays on the wallet screen for a text consultation and closes its page. */
    private static ShadowActivity payAndClose(String topicId) {
        // setup() runs the lifecycle through resume. The third payload field, profile-1, must
        // match the patient in both paths, and topicId may be null.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, WalletFacade.createIntent(RuntimeEnvironment.getApplication(),
                new PaymentPayloads.GarvavoDoctorData("service-1", 990.0, "profile-1", "text", topicId, null))).setup().get();
        WebView page = wallet.findViewById(StringResIds.secondId);
        // The create request runs off the main thread, so the main looper is idled until the page
        // has loaded something. The next line then proves that it was the URL from the create
        // answer.
        LocalServer.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://pay.invalid/s-7", shadowOf(page).getLastLoadedUrl());

        wallet.onBackPressed();
        LocalServer.await(wallet::isFinishing);
        assertTrue(wallet.isFinishing());
        return shadowOf(wallet);
    }

    @Test
    public void consultationWithOrWithoutTopicStaysUnpaid() {
        // Two rounds run in one test, so each round resets the server itself. Because reset also
        // drops answers, STATUS has to be answered again every round.
        for (String topic : new String[]{"topic-3", null}) {
            answerTheSession();
            server.answer(STATUS, status("new"));

            assertEquals(Activity.RESULT_CANCELED, payAndClose(topic).getResultCode());
            String sent = server.requests(CREATE).get(0).getBody().readUtf8();
            // True for "topic-3" and false for null: the topic relationship goes into the POST
            // body only when a topic was given.
            assertEquals(topic != null, sent.contains("\"topic\":{\"data\":{\"type\":\"topic\",\"id\":\"topic-3\"}}"));
            assertFalse(sent, sent.contains("favorite_doctor_id"));
            assertEquals(1, server.requests(STATUS).size());
        }
    }

    @Test
    public void paidSessionIsHandedOn() {
        // Any status other than "new" counts as paid.
        server.answer(STATUS, status("active"));

        ShadowActivity wallet = payAndClose("topic-3");

        assertEquals(Activity.RESULT_OK, wallet.getResultCode());
        // The paid result's order id is the session id from the create answer.
        assertEquals("s-7", ((WalletResult.Success) WalletActivity.getWalletResult(wallet.getResultIntent())).getOrderId());
    }

    @Test
    public void failedStatusCheckEndsWithTheWalletError() {
        // A 500 on the status read leads to the wallet-error code with an error extra, not to a
        // canceled result.
        server.answer(STATUS, 500, "{}");

        ShadowActivity wallet = payAndClose("topic-3");

        assertEquals(WalletActivity.RESULT_WALLET_ERROR, wallet.getResultCode());
        assertTrue(WalletActivity.getWalletError(wallet.getResultIntent()) != null);
    }
}
