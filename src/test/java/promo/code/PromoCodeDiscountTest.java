/*
 * Runs the whole discount flow against a local backend that is started once for the class. The
 * test signs in, applies a promo code on the promo code screen, then goes from the main screen
 * through the wizard and the service selector to the checkout. Each screen is opened from the
 * intent the previous one started. The selector's result is handed back to the wizard by hand
 * through its shadow, because Robolectric does not route results between activities. The checks
 * read the texts of the selector and of the checkout's payment sheet.
 */
package promo.code;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.ViewIds;
import backend.Backend;
import promo.code.enter.PromoCodeFragment;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.garvavo.select.service.GarvavoServiceSelectorActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * A promo code applied on the promo code screen, against the backend replacement: the services that
 * the home tab's specialty offers cost its discount (the data file's WELCOME50, 50%: the 499 ₽ chat
 * 250 ₽): the service selector shows each price with the full one as the old price, and the
 * checkout's price sheet the discounted price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class PromoCodeDiscountTest {

    /**
     * Shared by the class's tests: started before the first and stopped after the last.
     */
    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        // The property points the app's requests at the local backend, so it must be set before
        // any screen loads. It is cleared in stopTheBackend so that later test classes in the same
        // JVM do not reach the stopped server.
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void anAppliedPromoCodesDiscountShowsInTheCheckout() throws Exception {
        Screens.signIn();
        PromoCodeActivity promo = Screens.open(PromoCodeActivity.createChangeModeIntent(RuntimeEnvironment.getApplication(), false));
        // The code entry is taken as the activity's first fragment.
        PromoCodeFragment entry = (PromoCodeFragment) promo.getSupportFragmentManager().getFragments().get(0);
        entry.promoCodeInput.setText("WELCOME50");
        entry.applyButton.performClick();
        // Waits until the discount text appears, so the code has been applied before the main
        // screen loads its offers.
        Screens.waitFor(promo, "Скидка 50%");

        // setup().visible() brings the main activity to resumed and attaches its window, so taps
        // reach its views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.tap(main, "Простуда, температура");
        GarvavoWizardActivity wizard = Screens.open(Screens.nextStarted(main, GarvavoWizardActivity.class));
        Screens.tap(wizard, "Start");
        // The intent is kept because the selector's result is later delivered for this same
        // request.
        Intent selecting = Screens.nextStarted(wizard, GarvavoServiceSelectorActivity.class);
        Activity selector = Screens.open(selecting);
        List<String> offered = Screens.texts(selector);
        // containsAll ignores order and any other texts, and requires both prices of each service.
        // 250 and 495 are half of 499 (249.5 rounded up) and of 990.
        assertTrue(offered.toString(), offered.containsAll(Arrays.asList("250 ₽", "499 ₽", "495 ₽", "990 ₽")));
        Screens.tap(selector, "Выбрать");
        // Delivers the selector's result code and data to the wizard as if the selector had
        // finished.
        shadowOf(wizard).receiveResult(selecting, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // Gives the wizard time to act on the result before its next started intent is read.
        Screens.settle(1);
        CheckoutActivity checkout = Screens.open(Screens.nextStarted(wizard, CheckoutActivity.class));
        // This click is what opens the payment-type sheet, which is looked up next by its tag.
        checkout.findViewById(ViewIds.action_change_info).performClick();
        Screens.settle(0.5);

        List<String> priceSheet = Screens.texts(((DialogFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag("ModalPaymentType")).getView());
        // \b makes 250 match only as a whole number, not inside 1250 or 2500.
        assertTrue(priceSheet.toString(), priceSheet.stream().anyMatch(text -> text.matches(".*\\b250\\b.*")));
        // The full price must not appear anywhere on the sheet.
        assertFalse(priceSheet.toString(), priceSheet.stream().anyMatch(text -> text.contains("499")));
    }
}
