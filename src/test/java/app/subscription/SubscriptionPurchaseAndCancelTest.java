/*
 * Runs the activation presenter and the cancel presenter against the real
 * SubscriptionRepositoryImpl, using trampoline schedulers. The repository's SubscriptionApi2 is a
 * dynamic proxy. The recorder proxy writes each call as a string into a list and answers every
 * Single-returning method with one canned activation. The backend list therefore captures what the
 * repository sends, and the screen and router lists capture what the presenters show. setUp
 * empties the shared lists before each test, and each test compares them with the expected call
 * strings.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.garvavo.SubscriptionRepositoryImpl;
import app.models.parcel.OrderInfo;
import app.models.parcel.OrderItem;
import app.payment.WalletResult;
import app.promotions3.SubscriptionApi2;
import app.subscription.cancel2.SubscriptionCancelPresenter;
import app.subscription.cancel2.SubscriptionCancelView;
import app.subscription2.SubscriptionActivationPresenter;
import app.subscription2.SubscriptionRouter;
import app.subscription2.SubscriptionView;
import app.tracking2.TrackerDispatcher;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.med.implementation.facade.SubscriptionActivationFacade;
import ru.yandex.med.implementation.mappers.SubscriptionMapper;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;
import ui.subscriptions.cancel.CancelSubscriptionView;

/**
 * Buying a subscription after its payment and cancelling one with a reason, through the
 * subscription presenters and the app's subscription repository over the promotions API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionPurchaseAndCancelTest {

    /** Every call on the returned object is written to calls as "name arg1 arg2 ...". */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, List<String> calls, Object answer) {
        // The proxy implements only the given interface and uses that interface's class loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object's own methods are answered directly and are never recorded, so comparing or
            // printing a recorder adds nothing to its list.
            if (method.getDeclaringClass() == Object.class) {
                // equals is reference identity, hashCode is the identity hash, and toString
                // returns the interface's name.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            StringBuilder call = new StringBuilder(method.getName());
            // args is null for methods without parameters. For example, setActive("plan-3", true)
            // is recorded as "setActive plan-3 true", with each argument converted to a string.
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ').append(arg);
            }
            calls.add(call.toString());
            // Every method returning a Single gets the same answer, whatever the method is;
            // methods of any other return type get null.
            return method.getReturnType() == Single.class ? answer : null;
        });
    }

    /**
     * backend collects the calls that reach the API; screen collects the calls on views and, in
     * the first test, on the router.
     */
    private final List<String> backend = new ArrayList<>();
    private final List<String> screen = new ArrayList<>();

    private SubscriptionRepositoryImpl repositoryAnswering(SubscriptionActivation.Status status) {
        // The id activation-9 is what later calls are expected to carry back; the status decides
        // what the presenters see.
        SubscriptionActivation activation = new SubscriptionActivation.SubscriptionActivationBuilder()
                .setId("activation-9").setStatus(status).setDescription("Payment was declined").build();
        // Whichever API method returns a Single, it returns this same activation.
        SubscriptionApi2 api = recorder(SubscriptionApi2.class, backend, Single.just(activation));
        return new SubscriptionRepositoryImpl(api, new SubscriptionMapper());
    }

    @Before
    public void setUp() {
        backend.clear();
        screen.clear();
    }

    @Test
    public void paidSubscriptionIsActivatedAndOpensTheSuccessScreen() throws InterruptedException {
        SubscriptionActivationPresenter presenter = new SubscriptionActivationPresenter();
        // The facade wraps the repository, and the ACTIVE status is what the activation check
        // sees.
        presenter.activationUseCase = new SubscriptionActivationFacade(repositoryAnswering(SubscriptionActivation.Status.ACTIVE));
        // Trampoline runs subscribe and observe work on the calling thread. The repeated
        // activation check still has to be waited for below.
        presenter.subscribeScheduler = Schedulers.trampoline();
        presenter.observeScheduler = Schedulers.trampoline();
        presenter.router = recorder(SubscriptionRouter.class, screen, null);
        // Analytics calls go into a list that nothing reads.
        presenter.analytics = recorder(TrackerDispatcher.class, new ArrayList<>(), null);
        presenter.setSubscriptionId("plan-3");
        presenter.setWalletResult(new WalletResult.Success("paid"));
        presenter.setRecurrent(true);

        // The view and the router share the screen list, so the loop below ends at whichever of
        // them is called first.
        presenter.attachView(recorder(SubscriptionView.class, screen, null));
        // At most 50 waits of 100 ms, about 5 s, stopping as soon as the screen list has a call.
        for (int i = 0; i < 50 && screen.isEmpty(); i++) {
            Thread.sleep(100); // the activation is asked for again each second until it is final
        }

        // The repository first sends setActive with the plan id and the recurrent flag. It then
        // asks once for the activation by the id from the canned answer, because ACTIVE ends the
        // checks on the first try.
        assertEquals(Arrays.asList("setActive plan-3 true", "getSubscriptionActivation activation-9"), backend);
        // Only the router's call is recorded, so the view itself received no calls.
        assertEquals(Arrays.asList("openSuccessScreen"), screen);
    }

    @Test
    public void aChosenReasonCancelsTheSubscriptionAndShowsItsScreen() {
        // The label "Too expensive" is what the API is expected to receive.
        OrderItem reason = new OrderItem.Builder().setLabel("Too expensive").build();
        OrderInfo cancelInfo = new OrderInfo.Builder().setBadge("Why?").setFooter("We are sorry")
                .setItems(Arrays.asList(reason)).build();
        List<String> router = new ArrayList<>();
        SubscriptionCancelPresenter presenter = new SubscriptionCancelPresenter();
        // The presenter talks to the repository directly; its canned answer has status CANCELLED.
        presenter.subscriptionApi = repositoryAnswering(SubscriptionActivation.Status.CANCELLED);
        presenter.subscribeScheduler = Schedulers.trampoline();
        presenter.observeScheduler = Schedulers.trampoline();
        // This router is a CancelSubscriptionView recorder with its own list, kept apart from the
        // view's screen list.
        presenter.router = recorder(CancelSubscriptionView.class, router, null);
        presenter.analytics = recorder(TrackerDispatcher.class, new ArrayList<>(), null);
        presenter.setCancelInfo(cancelInfo);
        presenter.setActivationId("activation-9");

        // Moxy holds views weakly: the test keeps its view until it detaches it.
        SubscriptionCancelView view = recorder(SubscriptionCancelView.class, screen, null);
        presenter.attachView(view);
        // Cancelling with a reason is sent to the API as activate with the activation id and the
        // reason's label.
        presenter.cancelSubscription(reason);

        assertEquals(Arrays.asList("activate activation-9 Too expensive"), backend);
        // The recorded string is cancelInfo's own toString, because the router receives that same
        // object.
        assertEquals(Arrays.asList("showSubscription " + cancelInfo), router);
        // The first view call is the header, built from the badge and the footer.
        assertEquals("showHeader Why? We are sorry", screen.get(0));
        // The last view call switches progress off; calls in between are not checked.
        assertEquals("showProgress false", screen.get(screen.size() - 1));
        presenter.detachView(view);
    }
}
