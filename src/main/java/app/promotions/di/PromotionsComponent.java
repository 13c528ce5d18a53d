/*
 * Declares the promotions graph's contract: a builder that takes a context, base URL, debug flag,
 * interceptors and session state, plus getters for the promotions and subscription repositories.
 */
package app.promotions.di;

import android.content.Context;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.session.SessionState2;

import java.util.List;

import okhttp3.Interceptor;

public interface PromotionsComponent {

    /**
     * Each setter returns the builder for chaining, and build needs all five values set.
     */
    public interface PromotionsComponentBuilder {
        PromotionsComponent build();

        PromotionsComponentBuilder setBaseUrl(String baseUrl);

        PromotionsComponentBuilder setContext(Context context);

        PromotionsComponentBuilder setDebug(boolean debug);

        PromotionsComponentBuilder setInterceptors(List<Interceptor> interceptors);

        PromotionsComponentBuilder setModule(SessionState2 sessionState2);
    }

    PromotionsRepository getPromotionsRepository();

    SubscriptionApi2 getSubscriptionRepository();
}
