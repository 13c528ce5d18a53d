/*
 * Drives the checkout screen under Robolectric against a local HTTP stub, building each screen
 * from parcelled checkout arguments and reaching the price sheet through the same Pay tap in every
 * test. The stub is started once for the class with a single canned answer, a 409 error body for
 * the session-creation POST, so a payment that reaches that endpoint is refused. The first test
 * follows that refusal from the wallet back into the checkout through a hand-delivered activity
 * result. The helpers must be used in order: open builds and sets up the activity, then openPrices
 * taps and idles the main looper before it looks up the sheet by tag.
 */
package ru.yandex.med.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dto.ListItem;
import app.model.media.ConsultationModel;
import app.payment2.PriceBottomSheet;
import app.res.StringIds;
import app.res.ViewIds;
import model.Profile;
import payment.view.PaymentPayloads;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.AnnotatedPrice;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.wallet.ui.WalletActivity;
import session2.PriceInfo;
import testutil.DeviceApplication;
import testutil.LocalServer;

/**
 * Paying for a consultation on the checkout: "Pay" opens the price sheet (material cards, under
 * the app's theme) with the price in roubles, a price opens the wallet with the consultation's
 * topic, and a payment that the backend refuses because the patient already has a session comes
 * back to the checkout as that message, with the support address, not as a cancelled payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class CheckoutScreenTest {
    /**
     * Static so the class-level setup and teardown can reach it; every test in the class shares
     * this one stub and its canned answer.
     */
    private static LocalServer server;

    @BeforeClass
    public static void start() {
        // The path carries profile-1, the same profile id that serviceArguments sets, so a wallet
        // payment built from those arguments hits this answer and gets the active-session error
        // code.
        server = LocalServer.start().answer("POST /garvavo/lobby/api/v13.0/patients/profile-1/sessions/", 409,
                "{\"errors\":[{\"status\":\"409\",\"code\":\"chat_session:patient_has_active_session\",\"title\":\"Active session\"}]}");
    }

    @AfterClass
    public static void stop() throws Exception {
        // Runs once after all tests in the class.
        server.stop();
    }

    private static String shownMessage() {
        // Idling first runs the posted work that shows a dialog, so the latest dialog is the one
        // the previous step opened; with no dialog, getLatestDialog returns null and the cast
        // chain throws NullPointerException.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Both the service and its view data carry the same id, and the price appears as the number
     * 990.0 and as the display string that the sheet is expected to show; the single annotated
     * price is keyed "vwapi", matching the vwapiCard and vwapiPrice views the tests use.
     * disabledTypes is passed through as given.
     */
    private static CheckoutArguments serviceArguments(ListItem topic, Set<SessionType> disabledTypes) {
        Profile profile = new Profile();
        profile.setProfileId("profile-1");
        return new CheckoutArguments.ServiceDoctorArguments(
                new GarvavoService.GarvavoServiceBuilder().setId("service-1").setPrice(990.0).setPaymentMethodRequired(true)
                        .setAnnotatedPriceList(Collections.singletonList(new AnnotatedPrice("vwapi", 990.0, 0.0))).build(),
                new GarvavoServiceViewData.GarvavoServiceViewDataBuilder().setId("service-1").setTitle("Chat").setPrice("990 \u20BD").build(),
                profile, topic, disabledTypes);
    }

    /**
     * The Parcelable cast selects the putExtra(String, Parcelable) overload; the extra key must
     * match the one CheckoutActivity reads, and setup takes the activity through create, start and
     * resume before it is returned.
     */
    private static CheckoutActivity open(CheckoutArguments args) {
        return Robolectric.buildActivity(CheckoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class).putExtra("CHECKOUT_ARGUMENTS", (Parcelable) args))
                .setup().get();
    }

    /** Taps "Pay" and returns the price sheet it opens. */
    private static PriceBottomSheet openPrices(CheckoutActivity checkout) {
        // The Pay control is found by the view id action_change_info.
        checkout.findViewById(ViewIds.action_change_info).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when no fragment is added under this tag, and callers then fail with
        // NullPointerException on getView.
        return (PriceBottomSheet) checkout.getSupportFragmentManager().findFragmentByTag("ModalPaymentType");
    }

    @Test
    public void activeSessionRefusalIsShownOnTheCheckout() {
        ListItem topic = new ListItem();
        // The topic id is set so that the wallet payload's topicId can be checked against it.
        topic.setId("topic-3");
        CheckoutActivity checkout = open(serviceArguments(topic, Collections.emptySet()));

        PriceBottomSheet sheet = openPrices(checkout);
        assertEquals("990 \u20BD", ((TextView) sheet.getView().findViewById(ViewIds.vwapiPrice)).getText().toString());
        sheet.getView().findViewById(ViewIds.vwapiCard).performClick();
        // getNextStartedActivity consumes the started intent; this same intent object is then used
        // both to build the wallet and as the request intent in receiveResult.
        Intent pay = shadowOf(checkout).getNextStartedActivity();
        PaymentPayloads.GarvavoDoctorData paid = pay.getParcelableExtra("EXTRA_WALLET_DATA");
        assertEquals("topic-3", paid.topicId);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, pay).setup().get();
        // Blocks until the latest dialog is an AlertDialog; its positive button is then clicked,
        // and the idle lets the wallet finish and set its result code and intent.
        LocalServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric does not route a result between separately built activities, so the wallet's
        // result is handed to the checkout by hand.
        shadowOf(checkout).receiveResult(pay, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());

        String shown = shownMessage();
        // The expected text is the activeSessionMessage resource formatted with the support
        // address; the next assertion puts the shown text in its failure message.
        assertEquals(checkout.getString(StringIds.activeSessionMessage, "help@clinic.example"), shown);
        assertTrue(shown, shown.contains("help@clinic.example"));
    }

    /** A price sheet open when the checkout is recreated (a rotation) closes, and "Pay" opens it again. */
    @Test
    public void payOpensThePricesAfterTheCheckoutIsRecreated() {
        // A controller is kept instead of calling open so the same screen can be recreated; the
        // ListItem has no id here.
        ActivityController<CheckoutActivity> controller = Robolectric.buildActivity(CheckoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)
                        .putExtra("CHECKOUT_ARGUMENTS", (Parcelable) serviceArguments(new ListItem(), Collections.emptySet()))).setup();
        openPrices(controller.get());

        // Destroys the activity and builds a new one from its saved state, so controller.get()
        // afterwards returns the new instance.
        controller.recreate();

        PriceBottomSheet sheet = openPrices(controller.get());
        assertEquals("990 \u20BD", ((TextView) sheet.getView().findViewById(ViewIds.vwapiPrice)).getText().toString());
    }

    @Test
    public void aChatOnlyServiceIsPaidAsAChat() {
        // With video and audio disabled, text is the only session type left, which the payload's
        // sessionType must reflect.
        CheckoutActivity checkout = open(serviceArguments(new ListItem(), EnumSet.of(SessionType.VIDEO, SessionType.AUDIO)));

        openPrices(checkout).getView().findViewById(ViewIds.vwapiCard).performClick();
        PaymentPayloads.GarvavoDoctorData paid = shadowOf(checkout).getNextStartedActivity().getParcelableExtra("EXTRA_WALLET_DATA");
        assertEquals("text", paid.sessionType);
    }

    @Test
    public void payingBeforeASlotIsChosenAsksForASlot() {
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setName("Dr. Orlov");
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setCaption("Dermatologist");
        ConsultationModel consultation = new ConsultationModel.ConsultationModelBuilder().setContractId("contract-1")
                .setDoctor(doctor).setTaxonomy(taxonomy).setPriceInfo(new PriceInfo.PriceInfoBuilder().actualPriceText("1490 \u20BD").build())
                .setAnnotatedPriceList(Collections.singletonList(new AnnotatedPrice("vwapi", 1490.0, 0.0))).build();
        // The second argument is null, the state in which tapping a price is expected to show the
        // no-slot message instead of starting the wallet.
        CheckoutActivity checkout = open(new CheckoutArguments.PlatformDoctorArguments(consultation, null));

        openPrices(checkout).getView().findViewById(ViewIds.vwapiCard).performClick();

        assertEquals(checkout.getString(StringIds.noSlotError), shownMessage());
    }
}
