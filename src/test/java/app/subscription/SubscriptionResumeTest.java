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
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionViewActionParams;
import testutil.DeviceApplication;

/**
 * A purchase never paid, cancelled, is not paid by resuming (only markPaid pays): its card offers no
 * resume, and the resume that the card's button sends (the repository's cancelSubscription, through
 * the promotions graph over the backend replacement) leaves it new. A paid one is resumed from its
 * card in SubscriptionBuyTest.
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
    public void aNeverPaidPurchaseCancelledIsNotPaidByResuming() {
        SubscriptionApi2 subscriptions = Promotions.getPromotionsConfig();
        subscriptions.setAutoRenew("sub1", true).blockingGet();
        String id = backend.purchases().get(0).get("id").getAsString();

        subscriptions.activate(id, "r1").blockingGet();
        assertEquals(SubscriptionActivation.Status.CANCELLED, subscriptions.getSubscriptionActivation(id).blockingGet().getStatus());
        assertEquals(SubscriptionViewActionParams.ActionType.BUY,
                subscriptions.getSubscription("sub1").blockingGet().getItems().get(0).getAction().getActionType());
        subscriptions.deactivate(id).blockingGet();
        assertEquals(SubscriptionActivation.Status.NEW, subscriptions.getSubscriptionActivation(id).blockingGet().getStatus());
    }
}
