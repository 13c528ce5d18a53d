/*
 * Has two tests. The first drives PromoCodePresenter directly, with trampoline schedulers and a
 * recording view over a TaskResult that already holds an envelope of payload and catalog. It
 * checks the order of the view calls on attach, and that completeScreen ends with the change
 * dialog. The second starts PromoCodeActivity under the app's own application, maps a JSON
 * promotions answer and routes it through MainRouter. After the main looper idles, it checks that
 * a single fragment shows the code.
 */
package promocode2;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;
import app.navigation.MainRouter;
import app.offers.PromoItem;
import app.parcel.model.ServiceCatalog;
import io.reactivex.schedulers.Schedulers;
import promo.statemachine.ApplyCodeState;
import result.TaskResult;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;

/**
 * The applied promo code screen: it shows the code and the referral info the state machine holds,
 * and the change button asks whether to replace the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppliedPromoCodeTest {

    @After
    public void tearDown() {
        // Reset after every test because the field is static and would otherwise carry into the
        // next test.
        app.container.ServiceHub.instance = null; // the sign-in hub of a test's start
    }

    /** Every call is written to calls; methods answer null. */
    @Test
    public void appliedCodeAndReferralInfoAreShownAndChangeAsksFirst() {
        NotificationPayload code = new NotificationPayload();
        ServiceCatalog referral = new ServiceCatalog.Builder().setCode("FRIEND-5").setName("referral").build();
        TaskResult store = new TaskResult();
        // The envelope is in the store before the presenter receives the store, so its values are
        // there when the view attaches.
        store.setResult(new NotificationEnvelope(code, referral));
        List<Object[]> screen = new ArrayList<>();
        PromoCodePresenter presenter = new PromoCodePresenter();
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.uiScheduler = Schedulers.trampoline();
        presenter.setStateMachineDataStore(store);
        presenter.setScreenState(ApplyCodeState.class);
        // Moxy holds views weakly: the test keeps its view until it detaches it.
        PromoCodeScreenView view = recorder(PromoCodeScreenView.class, screen, null);
        presenter.attachView(view);

        // Indexes 0 and 1 fix the order: the code first, then the referral info.
        assertEquals("showPromoCode", screen.get(0)[0]);
        assertSame(code, screen.get(0)[1]);
        assertEquals("showReferralInfo", screen.get(1)[0]);
        assertSame(referral, screen.get(1)[1]);

        // On the applied-code state this ends with a question rather than a replacement, as the
        // last recorded call shows.
        presenter.completeScreen();

        assertEquals("showChangePromoCodeDialog", screen.get(screen.size() - 1)[0]);
        presenter.detachView(view);
    }

    @Test
    @Config(application = MedicineApplication.class)
    public void appliedCodeReplacesTheEntryScreenAndShowsTheCode() {
        PromoCodeActivity screen = Robolectric.buildActivity(PromoCodeActivity.class,
                PromoCodeActivity.createChangeModeIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The answer has the JSON:API shape of data with id, type and attributes; attributes.value
        // is the code the screen must show.
        PromoItem answer = new Gson().fromJson("{\"data\":{\"id\":\"77\",\"type\":\"promocode\",\"attributes\":"
                + "{\"value\":\"SPRING2026\",\"view\":{\"title\":\"Spring\",\"bullets\":[]}}}}", PromoItem.class);

        new MainRouter(screen).showDoctorInfo(new PromotionMapper().map(answer));
        // Runs the fragment transaction the router posted before the fragments are read.
        ShadowLooper.idleMainLooper();

        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        // Exactly one fragment means the entry screen was replaced, not stacked under the new one.
        assertEquals(1, shown.size());
        assertEquals("SPRING2026", ((PromoCodeFragment) shown.get(0)).promoCodeView.codeView.getText().toString());
    }
}
