package app.di4;

import app.promotions2.Promotions;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

public class AnalyticsModule {

    /**
     * Both methods return what the static Promotions holds; nothing is constructed here.
     */
    public PromotionsRepository createAnalytics() {
        return Promotions.getPromotions();
    }

    public SubscriptionApi2 createLogger() {
        return Promotions.getPromotionsConfig();
    }
}
