package promotions;

import dagger.internal.Factory;

import lc.a_2;

import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.implementation.mapper.PromoCodeMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper2;

/**
 * Each get() goes through newInstance and constructs a new repository. This factory itself holds
 * no instance, so any sharing must come from the component.
 */
public final class PromotionsRepositoryFactory implements Factory<PromotionsRepository> {

    public final a_2<PromotionsApi> apiProvider;
    public final a_2<PromotionMapper2> promotionMapperProvider;
    public final a_2<PromotionMapper> promoCodeResultMapperProvider;
    public final a_2<PromoCodeMapper> promoCodeRequestMapperProvider;

    public PromotionsRepositoryFactory(
            a_2<PromotionsApi> apiProvider,
            a_2<PromotionMapper2> promotionMapperProvider,
            a_2<PromotionMapper> promoCodeResultMapperProvider,
            a_2<PromoCodeMapper> promoCodeRequestMapperProvider) {
          this.apiProvider = apiProvider;
          this.promotionMapperProvider = promotionMapperProvider;
          this.promoCodeResultMapperProvider = promoCodeResultMapperProvider;
          this.promoCodeRequestMapperProvider = promoCodeRequestMapperProvider;
    }

    @Override
    public PromotionsRepository get() {
        // The argument order mirrors the constructor. PromotionMapper2 feeds promotions and
        // PromotionMapper feeds promo code results, so don't swap them by name.
        return newInstance(
                apiProvider.get(), promotionMapperProvider.get(),
                promoCodeResultMapperProvider.get(), promoCodeRequestMapperProvider.get());
    }

    /**
     * This only wraps the providers; none of them is read until get() is called.
     */
    public static PromotionsRepositoryFactory create(
            a_2<PromotionsApi> apiProvider,
            a_2<PromotionMapper2> promotionMapperProvider,
            a_2<PromotionMapper> promoCodeResultMapperProvider,
            a_2<PromoCodeMapper> promoCodeRequestMapperProvider) {
        return new PromotionsRepositoryFactory(
            apiProvider, promotionMapperProvider,
            promoCodeResultMapperProvider, promoCodeRequestMapperProvider);
    }

    /**
     * It is static so a repository can be built without a factory instance. Keep it in step with
     * the constructor signature.
     */
    public static PromotionsRepository newInstance(
            PromotionsApi api, PromotionMapper2 promotionMapper,
            PromotionMapper promoCodeResultMapper, PromoCodeMapper promoCodeRequestMapper) {
        return new PromotionsRepository(api, promotionMapper, promoCodeResultMapper, promoCodeRequestMapper);
    }
}
