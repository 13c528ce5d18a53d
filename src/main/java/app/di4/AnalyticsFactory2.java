/*
 * Supplies the PromotionsRepository that AnalyticsModule.createAnalytics fetches from Promotions,
 * and builds nothing of its own.
 */
package app.di4;

import app.promotions3.PromotionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory2 implements Factory<PromotionsRepository> {
    public final AnalyticsModule module;

    public AnalyticsFactory2(AnalyticsModule module) {
        this.module = module;
    }

    public static AnalyticsFactory2 create(AnalyticsModule module) {
        return new AnalyticsFactory2(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if createAnalytics returns null, so a
     * missing repository fails here and not at its first use.
     */
    public static PromotionsRepository provideInstance(AnalyticsModule module) {
        /**
         * app analytics
         */
        return Preconditions.checkNotNullFromProvides(module.createAnalytics());
    }

    @Override
    public PromotionsRepository get() {
        return provideInstance(module);
    }
}
