/*
 * Runs PlatformDoctorPresenter's openAppointmentFlow for a paid and a free consultation with the
 * same slot. Recording proxies stand in for its router and schedule facade, and trampoline
 * schedulers make the flow synchronous. The test compares the call logs the proxies leave.
 */
package ru.yandex.med.ui.platform.doctor;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.media.ConsultationModel;
import app.schedule.DoctorScheduleSlot;
import appointment2.AppointmentRouter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.schedule.ScheduleRxFacade;

/**
 * The platform doctor's action with a chosen slot: a consultation that asks for payment goes to
 * checkout, a free one is booked at once (no payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformDoctorPresenterTest {

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                    }
                    calls.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args)));
                    return answer;
                });
    }

    private static List<String> actOn(boolean paid, DoctorScheduleSlot slot) {
        List<String> calls = new ArrayList<>();
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("therapist");
        ConsultationModel consultation = new ConsultationModel.ConsultationModelBuilder()
                .setContractId("contract-1").setTaxonomy(taxonomy).setPaid(paid).build();
        PlatformDoctorPresenter presenter = new PlatformDoctorPresenter();
        presenter.router = recorder(AppointmentRouter.class, calls, null);
        // Single.never() means the booking call's result never arrives, so the flow stops right
        // after the call and adds nothing more to the log.
        presenter.scheduleHelper = recorder(ScheduleRxFacade.class, calls, Single.never());
        // Trampoline runs the work on the calling thread, so every call is logged before
        // openAppointmentFlow returns.
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.uiScheduler = Schedulers.trampoline();
        presenter.setAppointment(consultation);
        presenter.setSelectedSlot(slot);

        presenter.openAppointmentFlow();
        return calls;
    }

    @Test
    public void paidConsultationGoesToCheckoutFreeOneIsBooked() {
        Calendar start = Calendar.getInstance();
        DoctorScheduleSlot slot = new DoctorScheduleSlot(start, start, "shift-1", "service-1");

        List<String> paid = actOn(true, slot);
        List<String> free = actOn(false, slot);

        // Each kind of consultation leads to exactly one call, made either to the router or to the
        // facade.
        assertEquals(1, paid.size());
        assertEquals(true, paid.get(0).startsWith("openCheckout ["));
        assertEquals(1, free.size());
        assertEquals(true, free.get(0).startsWith("createAppointmentRx ["));
        // Arrays.asList prints its elements joined by ", ", so the last two arguments of the
        // booking call must be the slot and WalletResult.Skipped.
        assertEquals(true, free.get(0).endsWith(", " + slot + ", " + app.payment.WalletResult.Skipped.INSTANCE + "]"));
    }
}
