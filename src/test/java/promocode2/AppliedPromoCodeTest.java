package promocode2;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;
import app.parcel.model.ServiceCatalog;
import io.reactivex.schedulers.Schedulers;
import promo.statemachine.ApplyCodeState;
import result.TaskResult;

/**
 * The applied promo code screen: it shows the code and the referral info the state machine holds,
 * and the change button asks whether to replace the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppliedPromoCodeTest {

    /** Every call is written to calls; methods answer null. */
    @Test
    public void appliedCodeAndReferralInfoAreShownAndChangeAsksFirst() {
        NotificationPayload code = new NotificationPayload();
        ServiceCatalog referral = new ServiceCatalog.Builder().setCode("FRIEND-5").setName("referral").build();
        TaskResult store = new TaskResult();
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

        assertEquals("showPromoCode", screen.get(0)[0]);
        assertSame(code, screen.get(0)[1]);
        assertEquals("showReferralInfo", screen.get(1)[0]);
        assertSame(referral, screen.get(1)[1]);

        presenter.completeScreen();

        assertEquals("showChangePromoCodeDialog", screen.get(screen.size() - 1)[0]);
        presenter.detachView(view);
    }
}
