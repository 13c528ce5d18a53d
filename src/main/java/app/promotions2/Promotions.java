/*
 * Static access point to a promotions dependency component. init builds it once from the context,
 * base URL, debug flag, interceptors and session state; the getters then return repositories from
 * it.
 */
package app.promotions2;

import android.content.Context;

import app.promotions.di.DaggerPromotionsComponent;
import app.promotions.di.PromotionsComponent;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

import app.session.SessionState2;

import java.util.List;

import okhttp3.Interceptor;

public class Promotions
{
    public static PromotionsComponent instance;

    public static void checkInitialized()
    {
        if (instance == null) {
            // Every getter calls this first, so using one before init fails with this message.
            throw new RuntimeException("Promotions -> init method was not called.");
        }
    }

    public static PromotionsRepository getPromotions()
    {
        checkInitialized();
        return instance.getPromotionsRepository();
    }

    public static SubscriptionApi2 getPromotionsConfig()
    {
        checkInitialized();
        return instance.getSubscriptionRepository();
    }

    public static void init(Context context, String provider, boolean debuggable, List<Interceptor> interceptors, SessionState2 state)
    {
        // Only the first init takes effect; later calls, even with other arguments, keep the
        // existing component.
        if (instance == null) {
            instance = DaggerPromotionsComponent.builder().setContext(context).setBaseUrl(provider).setDebug(debuggable).setInterceptors(interceptors).setModule(state).build();
        }
    }
}
