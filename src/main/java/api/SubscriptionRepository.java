package api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import app.models.parcel.OrderInfo;

import java.util.List;

import app.payment.WalletResult;

import ru.yandex.med.entity.subscription.SubscriptionActivation;
import ru.yandex.med.entity.subscription.SubscriptionDetails;

/**
 * Хранилище подписок
 */
public interface SubscriptionRepository {

    /**
     * Активирует подписку по коду
     *
     * @param clinicId        идентификатор
     * @param activationToken код активации
     * @return результат
     */
    @NonNull Single<SubscriptionActivation> activateSubscription(@NonNull String clinicId, @NonNull String activationToken);

    /**
     * @param nurseryId идентификатор
     * @return результат
     */
    @NonNull Single<OrderInfo> getSubscriptionDetails(@NonNull String nurseryId);

    /**
     * @param nurseryId идентификатор
     * @param walletId  информация о кошельке
     * @param prolong   флаг, передаваемый в запрос
     * @return результат
     */
    @NonNull Single<SubscriptionActivation> refreshSubscription(@NonNull String nurseryId, @NonNull WalletResult walletId, boolean prolong);

    /**
     * Очищает кэш подписок
     *
     * @return результат
     */
    @NonNull Completable clearCache();

    /**
     * Возвращает элементы активных или остановленных подписок.
     *
     * @return элементы подписок
     */
    @NonNull Observable<List<app.models.parcel.SubscriptionDetails>> getActiveSubscriptionItems();

    /**
     * Возобновляет отменённую подписку (действие карточки resume)
     *
     * @param accountId     идентификатор
     * @param deactivateSub информация о кошельке
     * @return результат
     */
    @NonNull Single<SubscriptionActivation> cancelSubscription(@NonNull String accountId, WalletResult deactivateSub);

    /**
     * Возвращает подписку по идентификатору
     */
    @NonNull Single<ru.yandex.med.entity.subscription.SubscriptionDetails> getSubscription(@NonNull String id);

    /**
     * Looks up one activation by id. The implementation maps it with mapper.mapActivation, the
     * same as activate and cancel.
     */
    @NonNull
    Single<SubscriptionActivation> getSubscriptionActivation(@NonNull String id);

    /**
     * Returns subscriptions of every status. getActiveSubscriptionItems keeps only ACTIVE and
     * STOPPED ones from this list.
     */
    @NonNull
    Single<List<ru.yandex.med.entity.subscription.SubscriptionDetails>> getSubscriptions();
}
