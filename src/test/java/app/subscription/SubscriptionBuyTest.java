package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.phoneverification.PhoneVerificationFragment;
import app.profile2.ProfileEditFragment;
import app.subscription.cancel.CancelSubscriptionDialog;
import backend.Backend;
import ru.yandex.med.R;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.subscriptions.cancel.CancelSubscriptionActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;
import ru.yandex.med.ui.subscriptions.purchase.PurchaseSubscriptionActivity;
import ru.yandex.med.wallet.ui.WalletActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * Buying a subscription from the subscriptions list, against the backend replacement: the first tap
 * asks to sign in (the login, the profile form and the phone's code); signed in, a tap opens the
 * payment page, and the purchase stays unpaid until the test's own markPaid; then the subscription
 * shows as active, its next payment can be cancelled for a reason and its card's resume makes it
 * active again. A payment page closed unpaid leaves the purchase new: the activation screen waits
 * for it, then says the purchase failed and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class SubscriptionBuyTest {

    private static Backend backend;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final PrintStream out = System.out;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @After
    public void restoreTheConsole() {
        System.setOut(out);
    }

    /** The system hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity from, Intent started, Activity to) throws InterruptedException {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.settle(1);
    }

    /** The sign-in that a screen asks for: the login service, the profile form and the code sent to the phone. */
    private void signInByPhone(Activity from, Intent signingIn) throws Exception {
        YandexAuthActivity auth = Screens.open(signingIn);
        ShadowActivity.IntentForResult login = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("authsdk.extra.TOKEN", "oauth-1"));
        Intent asking = Screens.nextStartedForResult(auth, ProfileDataActivity.class).intent;
        ProfileDataActivity profile = Screens.open(asking);
        ProfileEditFragment form = (ProfileEditFragment) profile.getSupportFragmentManager().getFragments().get(0);
        form.firstNameEdit.setText("Анна");
        form.surnameEdit.setText("+79990001122");
        form.birthDateEdit.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(0.5); // the picker's answer comes on the main thread's next turn
        form.genderEdit.setText(profile.getString(R.string.genderFemale));
        Screens.tap(profile, "Save");
        Screens.waitFor(profile, "Confirm");
        Matcher code = Pattern.compile("code for \\+79990001122: (\\d+)").matcher(console.toString());
        assertTrue(console.toString(), code.find());
        PhoneVerificationFragment step = (PhoneVerificationFragment) profile.getSupportFragmentManager().findFragmentById(R.id.container);
        step.codeEditText.setText(code.group(1));
        step.submitButton.performClick();
        for (int i = 0; i < 200 && !profile.isFinishing(); i++) {
            Screens.settle(0.1);
        }
        returnResult(profile, asking, auth);
        assertTrue(auth.isFinishing());
        returnResult(auth, signingIn, from);
    }

    private static JsonObject lastPurchase() {
        List<JsonObject> purchases = backend.purchases();
        return purchases.get(purchases.size() - 1);
    }

    @Test
    public void signedInAPurchaseIsPaidOnlyByMarkPaidThenItsNextPaymentCancelsAndResumes() throws Exception {
        System.setOut(new PrintStream(console, true)); // the backend prints the code it sends
        SubscriptionActivity first = Screens.open(SubscriptionActivity.newParentScreenIntent(RuntimeEnvironment.getApplication(), "main"));
        Screens.tap(first, "Оформить за 990 ₽");
        signInByPhone(first, Screens.nextStartedForResult(first, YandexAuthActivity.class).intent);
        Screens.open(Screens.nextStartedForResult(first, WalletActivity.class).intent);
        assertEquals("new", lastPurchase().get("status").getAsString());

        // Signed in, the button goes straight to the payment page.
        SubscriptionActivity list = Screens.open(SubscriptionActivity.newParentScreenIntent(RuntimeEnvironment.getApplication(), "main"));
        Screens.tap(list, "Оформить за 990 ₽");
        Intent paying = Screens.nextStartedForResult(list, WalletActivity.class).intent;
        WalletActivity wallet = Screens.open(paying);
        JsonObject purchase = lastPurchase();
        assertEquals("new", purchase.get("status").getAsString());

        backend.markPaid(purchase.get("id").getAsString());
        wallet.onBackPressed();
        Screens.settle(1);
        returnResult(wallet, paying, list);
        Intent activating = Screens.nextStartedForResult(list, PurchaseSubscriptionActivity.class).intent;
        PurchaseSubscriptionActivity activation = Screens.open(activating);
        assertTrue(activation.isFinishing());
        returnResult(activation, activating, list);

        Screens.tap(list, "Отменить подписку");
        CancelSubscriptionActivity cancel = Screens.open(Screens.nextStartedForResult(list, CancelSubscriptionActivity.class).intent);
        FragmentManager dialogs = cancel.getSupportFragmentManager();
        ((CancelSubscriptionDialog) dialogs.findFragmentByTag("FRAGMENT_TAG_CONFIRM_CANCEL_SUBSCRIPTION_DIALOG")).confirmButton.performClick();
        Screens.settle(1);
        View reasons = ((DialogFragment) dialogs.findFragmentByTag("FRAGMENT_TAG_REASONS_CANCEL_SUBSCRIPTION_DIALOG")).getDialog().getWindow().getDecorView();
        View reason = Screens.find(reasons, "Дорого");
        while (!reason.isClickable()) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        Screens.settle(1);
        assertEquals("cancelled", lastPurchase().get("status").getAsString());
        assertEquals("r1", lastPurchase().get("cancelation_reason").getAsString());

        // Back on the list, the paid purchase cancelled is resumed from its card.
        SubscriptionActivity back = Screens.open(SubscriptionActivity.newParentScreenIntent(RuntimeEnvironment.getApplication(), "main"));
        Screens.tap(back, "Возобновить подписку");
        Screens.waitFor(back, "Отменить подписку");
        assertEquals("active", lastPurchase().get("status").getAsString());
    }

    @Test
    public void closedUnpaidThePurchaseStaysNewAndItsActivationFailsAndCloses() throws Exception {
        Screens.signIn();
        // The other subscription, opened on its card: the other test leaves the first one active on this backend.
        SubscriptionActivity list = Screens.open(SubscriptionActivity.newSubscriptionIntent(RuntimeEnvironment.getApplication(), "sub2", "main"));
        Screens.tap(list, "Оформить за 590 ₽");
        Intent paying = Screens.nextStartedForResult(list, WalletActivity.class).intent;
        WalletActivity wallet = Screens.open(paying);
        wallet.onBackPressed();
        Screens.settle(1);
        returnResult(wallet, paying, list);
        Intent activating = Screens.nextStartedForResult(list, PurchaseSubscriptionActivity.class).intent;
        PurchaseSubscriptionActivity activation = Screens.open(activating);
        activation.onBackPressed(); // the activation's wait can't be left
        assertFalse(activation.isFinishing());

        Dialog failed = null;
        for (int i = 0; i < 150 && failed == null; i++) { // the activation is asked for each second, ten seconds at most
            Screens.settle(0.1);
            Dialog shown = ShadowDialog.getLatestDialog();
            failed = shown != null && shown.isShowing() && Screens.find(shown.getWindow().getDecorView(), "Purchase failed") != null ? shown : null;
        }
        assertTrue("no purchase error shown", failed != null);
        assertEquals("new", lastPurchase().get("status").getAsString());
        ((AlertDialog) failed).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(0.5);
        assertTrue(activation.isFinishing());
        assertEquals("new", lastPurchase().get("status").getAsString());
    }
}
