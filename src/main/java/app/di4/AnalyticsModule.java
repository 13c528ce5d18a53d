package app.di4;

import app.promotions2.PromotionsProvider;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

public class AnalyticsModule {

    /**
     * Both methods return what the static PromotionsProvider holds; nothing is constructed here.
     */
    public PromotionsRepository createAnalytics() {
        return PromotionsProvider.getPromotions();
    }

    public SubscriptionApi2 createLogger() {
        return PromotionsProvider.getPromotionsConfig();
    }
}
