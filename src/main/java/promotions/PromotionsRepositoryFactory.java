/*
 * Dagger factory for PromotionsRepository. get() pulls a value from each of the four providers and
 * builds a new repository every time, with no caching. create wraps the providers, and newInstance
 * builds the repository from values that are already resolved.
 */
package promotions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.implementation.mapper.PromoCodeMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper2;

public final class PromotionsRepositoryFactory implements Factory<PromotionsRepository> {

    public final Provider<PromotionsApi> apiProvider;
    public final Provider<PromotionMapper2> promotionMapperProvider;
    public final Provider<PromotionMapper> promoCodeResultMapperProvider;
    public final Provider<PromoCodeMapper> promoCodeRequestMapperProvider;

    /**
     * PromotionMapper2 and PromotionMapper are different types, so the compiler rejects swapped
     * mapper providers here.
     */
    public PromotionsRepositoryFactory(
            Provider<PromotionsApi> apiProvider,
            Provider<PromotionMapper2> promotionMapperProvider,
            Provider<PromotionMapper> promoCodeResultMapperProvider,
            Provider<PromoCodeMapper> promoCodeRequestMapperProvider) {
          this.apiProvider = apiProvider;
          this.promotionMapperProvider = promotionMapperProvider;
          this.promoCodeResultMapperProvider = promoCodeResultMapperProvider;
          this.promoCodeRequestMapperProvider = promoCodeRequestMapperProvider;
    }

    @Override
    public PromotionsRepository get() {
        // Every call returns a new repository, and each provider is asked again for its value.
        return newInstance(
                apiProvider.get(), promotionMapperProvider.get(),
                promoCodeResultMapperProvider.get(), promoCodeRequestMapperProvider.get());
    }

    public static PromotionsRepositoryFactory create(
            Provider<PromotionsApi> apiProvider,
            Provider<PromotionMapper2> promotionMapperProvider,
            Provider<PromotionMapper> promoCodeResultMapperProvider,
            Provider<PromoCodeMapper> promoCodeRequestMapperProvider) {
        return new PromotionsRepositoryFactory(
            apiProvider, promotionMapperProvider,
            promoCodeResultMapperProvider, promoCodeRequestMapperProvider);
    }

    /**
     * Arguments go to the repository constructor in the same order: API, promotion mapper, result
     * mapper, request mapper.
     */
    public static PromotionsRepository newInstance(
            PromotionsApi api, PromotionMapper2 promotionMapper,
            PromotionMapper promoCodeResultMapper, PromoCodeMapper promoCodeRequestMapper) {
        return new PromotionsRepository(api, promotionMapper, promoCodeResultMapper, promoCodeRequestMapper);
    }
}
