package ru.yandex.med.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.di.StringResIds;
import app.di.WalletFacade;
import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;
import app.payment.WalletResult;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import payment.PaymentGateway;
import payment.PaymentMethod;
import payment.view.PaymentPayloads;

/**
 * Paying for a consultation by card: the wallet screen asks the payment gateway for the payment
 * page, shows it, and when the page is closed asks the gateway whether the purchase was paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletActivityTest {

    static class NoTracking implements TrackerDispatcher {
        @Override public void dispatchFailure(@NonNull TrackingFailure failure) { }
        @Override public void dispatchEvent(@NonNull TrackingEvent event) { }
        @Override public void dispatchError(@NonNull Throwable throwable) { }
        @Override public void dispatchAll(@NonNull TrackingEvent... events) { }
    }

    /** The backend's side of a payment: the page for a purchase and its status, unpaid unless set. */
    static class Backend implements PaymentGateway {
        PaymentPayloads asked;
        PaymentStatus status = PaymentStatus.NotPaid.INSTANCE;

        @Override
        public Single<PaymentStatus> createPayment(PaymentPayloads paymentPayloads, ErrorType errorType) {
            return Single.just(status);
        }

        @Override
        public Single<PaymentInfo<ErrorType>> getPaymentMethods(PaymentPayloads paymentPayloads) {
            asked = paymentPayloads;
            return Single.just(new PaymentInfo<ErrorType>("https://pay.invalid/page/7", new ErrorType.Payload("session-7", "profile-5")));
        }
    }

    private final Backend backend = new Backend();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WalletFacade.initialize(RuntimeEnvironment.getApplication(), "test", new NoTracking(), backend,
                () -> PaymentMethod.Payture.INSTANCE);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private ShadowActivity payAndClosePage() {
        Intent intent = WalletFacade.createIntent(RuntimeEnvironment.getApplication(),
                new PaymentPayloads.GarvavoDoctorData("service-1", 990.0, "profile-5", "chat", "topic-3", null));
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WalletActivity activity = controller.get();

        WebView page = activity.findViewById(StringResIds.secondId);
        assertEquals("https://pay.invalid/page/7", shadowOf(page).getLastLoadedUrl());
        assertEquals("service-1", ((PaymentPayloads.GarvavoDoctorData) backend.asked).getServiceId());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity);
    }

    @Test
    public void closingAnUnpaidPageEndsAsCancelled() {
        ShadowActivity activity = payAndClosePage();
        assertEquals(Activity.RESULT_CANCELED, activity.getResultCode());
    }

    @Test
    public void closingAPaidPageReturnsSuccess() {
        backend.status = PaymentStatus.Paid.INSTANCE;
        ShadowActivity activity = payAndClosePage();
        assertEquals(Activity.RESULT_OK, activity.getResultCode());
        assertTrue(WalletActivity.getWalletResult(activity.getResultIntent()) instanceof WalletResult.Success);
    }
}
