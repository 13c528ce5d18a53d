/*
 * Serves promotions and promo-code requests from PromotionsApi, turning each side into model types
 * through the three mappers. findSubscription maps the code to a request, sends it to
 * applyPromoCode and maps the reply to an Optional. getPromotions maps the API's response the same
 * way. Both return a Single, and mapper or API exceptions surface as its error.
 */
package promotions;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

import app.offers.PromoItem;

import app.model.promo.JsonApiResponse;

import promo.request.PromoCodeRequest;

import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.implementation.mapper.PromoCodeMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper2;

/**
 * The interface has the same simple name as this class, so it is written fully qualified.
 */
public class PromotionsRepository implements app.promotions3.PromotionsRepository {

    public final PromotionsApi api;
    public final PromotionMapper2 promotionMapper;
    public final PromotionMapper promoCodeResultMapper;
    public final PromoCodeMapper promoCodeRequestMapper;

    public PromotionsRepository(PromotionsApi api,
                                PromotionMapper2 promotionMapper,
                                PromotionMapper promoCodeResultMapper,
                                PromoCodeMapper promoCodeRequestMapper) {
        this.api = api;
        this.promotionMapper = promotionMapper;
        this.promoCodeResultMapper = promoCodeResultMapper;
        this.promoCodeRequestMapper = promoCodeRequestMapper;
    }

    /**
     * fromCallable and map both catch the checked Exception the helpers may throw, so a failing
     * mapper or API call becomes the Single's error instead of being thrown here.
     */
    @Override
    public Single<Optional<NotificationPayload>> findSubscription(String code) {
        // The request is built inside the lambda given to Single.fromCallable, not at call time, so the mapper
        // runs only when that lambda is invoked.
        return Single.fromCallable(() -> toPromoCodeRequest(code))
            .flatMap(api::applyPromoCode)
            .map(this::toPromoCodeResult);
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Callable and Function
     * types.
     */
    public final PromoCodeRequest toPromoCodeRequest(String code) throws Exception {
        return promoCodeRequestMapper.map(code);
    }

    public final Optional<NotificationPayload> toPromoCodeResult(PromoItem item) throws Exception {
        // fromNullable turns a null mapper result into an absent Optional, because RxJava 2's map
        // rejects a null value with NullPointerException.
        return Optional.fromNullable(promoCodeResultMapper.map(item));
    }

    public final Optional<NotificationEnvelope> toPromotion(JsonApiResponse item) throws Exception {
        return Optional.fromNullable(promotionMapper.map(item));
    }

    @Override
    public Single<Optional<NotificationEnvelope>> getPromotions() {
        // Each emitted response is mapped once; a null mapping becomes an absent Optional rather
        // than an error.
        return api.getPromotions().map(this::toPromotion);
    }
}
