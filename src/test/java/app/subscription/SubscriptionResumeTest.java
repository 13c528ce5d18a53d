package app.subscription;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.promotions2.Promotions;
import app.promotions3.SubscriptionApi2;
import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;
import testutil.DeviceApplication;

/**
 * A purchase cancelled and resumed through the app's subscription calls (the promotions graph, over
 * the backend replacement) goes back to the status it had: an unpaid one stays unpaid, a paid one
 * active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class SubscriptionResumeTest {

    private static Backend backend;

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

    @Test
    public void aResumedPurchaseKeepsItsStatus() {
        SubscriptionApi2 subscriptions = Promotions.getPromotionsConfig();
        subscriptions.setAutoRenew("sub1", true).blockingGet();
        String id = backend.purchases().get(0).get("id").getAsString();

        subscriptions.deactivate(id).blockingGet();
        assertEquals(SubscriptionActivation.Status.CANCELLED, subscriptions.getSubscriptionActivation(id).blockingGet().getStatus());
        subscriptions.getPromoOptions(id).blockingGet();
        assertEquals(SubscriptionActivation.Status.NEW, subscriptions.getSubscriptionActivation(id).blockingGet().getStatus());

        backend.markPaid(id);
        subscriptions.deactivate(id).blockingGet();
        subscriptions.getPromoOptions(id).blockingGet();
        assertEquals(SubscriptionActivation.Status.ACTIVE, subscriptions.getSubscriptionActivation(id).blockingGet().getStatus());
    }
}
