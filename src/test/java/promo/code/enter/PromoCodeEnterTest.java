/*
 * Builds a PromoCodeEnterPresenter by hand, with trampoline schedulers and dynamic proxies that
 * record every call. The promotions facade is the real PromotionsFacadeImpl over a recording
 * repository whose Single methods answer with a prepared payload. The test sets a code and submits
 * it. It then checks that the repository was called once with that code, and that the router's
 * last call shows the same payload instance that the state machine now holds.
 */
package promo.code.enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fernandocejas.arrow.optional.Optional;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import domain.Repository;
import app.consultation.ConsultationView;
import app.inbox.model.NotificationPayload;
import app.promotions3.PromotionsRepository;
import app.tracking2.TrackerDispatcher;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import promo.statemachine.CheckState;
import result.TaskResult;
import ru.yandex.med.implementation.facade.PromotionsFacadeImpl;

/**
 * Entering a promo code: a signed-in user types a code and submits it; the state machine applies it
 * through the promotions facade and the screen goes on to the applied promo code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromoCodeEnterTest {

    /** Every call is written to calls; Single methods answer with single, boolean ones with flag. */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, List<Object[]> calls, Object single, boolean flag) {
        // The proxy implements the interface at runtime, and every call on it goes through this
        // handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object's own methods are answered here and not recorded. Returning null for
            // hashCode's primitive int would throw, and answering equals by identity keeps the
            // proxy usable as a key.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // args is null for a method without parameters.
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            // Each entry is the method name followed by its arguments, for example
            // {"findSubscription", code}.
            calls.add(call.toArray());
            // A primitive boolean return cannot take null, so it gets the configured flag.
            if (method.getReturnType() == boolean.class) {
                return flag;
            }
            // Single methods get the prepared value; everything else, including void methods, gets
            // null.
            return method.getReturnType() == Single.class ? single : null;
        });
    }

    @Test
    public void enteredCodeIsAppliedAndShown() {
        NotificationPayload applied = new NotificationPayload();
        List<Object[]> server = new ArrayList<>();
        List<Object[]> router = new ArrayList<>();
        PromoCodeEnterPresenter presenter = new PromoCodeEnterPresenter();
        // Trampoline runs the Rx work on the calling thread, so the submit has finished before the
        // assertions run.
        presenter.subscribeScheduler = Schedulers.trampoline();
        presenter.observeScheduler = Schedulers.trampoline();
        presenter.router = recorder(ConsultationView.class, router, null, false);
        presenter.eventBus = recorder(TrackerDispatcher.class, new ArrayList<>(), null, false);
        // Every boolean query to this repository answers true.
        presenter.authManager = recorder(Repository.class, new ArrayList<>(), null, true);
        // Only the layer beneath the facade records, so the test also covers how the facade turns
        // the submit into a findSubscription call.
        presenter.promotionsRepository = new PromotionsFacadeImpl(
                recorder(PromotionsRepository.class, server, Single.just(Optional.of(applied)), false));
        // The state store and the initial step are given before the view attaches.
        presenter.setPromoCodeState(new TaskResult());
        presenter.setInitialStepClass(CheckState.class);
        presenter.attachView(recorder(PromoCodeEnterView.class, new ArrayList<>(), null, false));

        presenter.setPromoCode("SPRING2026");
        presenter.onPromoCodeSubmitted();

        // Exactly one call, so a submit reaches the server once.
        assertEquals(1, server.size());
        assertEquals(Arrays.asList("findSubscription", "SPRING2026"), Arrays.asList(server.get(0)));
        // The last router call is taken, because calls made before the submit may precede it.
        Object[] shown = router.get(router.size() - 1);
        assertEquals("showDoctorInfo", shown[0]);
        assertSame(applied, shown[1]);
        // assertSame requires the very payload the repository answered, stored by the state
        // machine.
        assertSame(applied, presenter.stateMachine.getPromoCodeState().getNotification());
    }
}
