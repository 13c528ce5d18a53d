package payment.view;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;
import app.promotions3.SubscriptionApi2;
import app.state.WalletPaymentInfoRouterFactory;
import app.tracking2.TrackerDispatcher;
import garvavo.api.SessionStartApi;
import garvavo.repository.GarvavoBasicApi;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import repository.CallRepository;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProvider;
import ru.yandex.med.schedule.ScheduleRepository;

/**
 * The wallet screen pays for a consultation through the app's payment gateway: the payment page
 * comes from the consultation API, and once it is closed the session's status tells whether it
 * was paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletPaymentTest {

    /** Every call is written to calls; methods returning Single answer with answer. */
    @Test
    public void consultationIsPaidThroughThePaymentPageAndItsSessionStatus() {
        List<Object[]> api = new ArrayList<>();
        List<Object[]> sessions = new ArrayList<>();
        List<Object[]> screen = new ArrayList<>();
        Session paid = new Session();
        paid.setStatus("active");
        PaymentInfo<ErrorType.Payload> page = new PaymentInfo<>("https://pay.example/1", new ErrorType.Payload("session-7", "profile-2"));
        SessionStartApi sessionApi = recorder(SessionStartApi.class, sessions, Single.just(paid));
        SubscriptionApi2 subscriptions = recorder(SubscriptionApi2.class, new ArrayList<>(), null);
        WalletPresenter presenter = new WalletPresenter();
        presenter.repository = new CallRepository(WalletPaymentInfoRouterFactory.newInstance(
                new SubscriptionPurchasePaymentInfoProvider(subscriptions),
                new SubscriptionResumePaymentInfoProvider(subscriptions),
                new GarvavoDoctorPaymentInfoProvider(recorder(GarvavoBasicApi.class, api, Single.just(page)), sessionApi),
                new PlatformDoctorPaymentInfoProvider(recorder(ScheduleRepository.class, new ArrayList<>(), null), sessionApi)));
        presenter.router = Schedulers.trampoline();
        presenter.secondaryRouter = Schedulers.trampoline();
        presenter.eventBus = recorder(TrackerDispatcher.class, new ArrayList<>(), null);
        presenter.setWalletData(new PaymentPayloads.GarvavoDoctorData("service-1", 990.0, "profile-2", "video", "topic-3", null));
        presenter.attachView(recorder(PaymentView.class, screen, null));

        presenter.onResume();

        Doctor2 request = (Doctor2) api.get(0)[1];
        assertEquals("getSessionDocuments", api.get(0)[0]);
        // The topic goes as the session's topic, not as its favourite doctor; the profile is the patient.
        assertEquals(Arrays.asList("service-1", 990.0, "video", "topic-3", null, "profile-2"),
                Arrays.asList(request.getSpecialization(), request.rating, request.getFirstName(), request.getMiddleName(),
                        request.getPhone(), request.getEmail()));
        assertEquals(page, screen.stream().filter(c -> c[0].equals("loadPayture")).findFirst().get()[1]);

        presenter.checkPaymentStatus();

        // The session is read under its patient, and the paid session is handed on.
        assertEquals(Arrays.asList("startSession", "session-7", "profile-2", null), Arrays.asList(sessions.get(0)));
        Object[] result = screen.stream().filter(c -> c[0].equals("finishWithWalletResult")).findFirst().get();
        assertEquals("session-7", ((WalletResult.Success) result[1]).getOrderId());
    }
}
