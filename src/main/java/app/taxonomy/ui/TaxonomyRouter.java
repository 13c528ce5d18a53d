package app.taxonomy.ui;

import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * TaxonomyNavigator implements the three result calls by setting RESULT_OK with the choice in
 * extras and finishing the activity.
 */
public interface TaxonomyRouter {
    /**
     * Результат выбора услуги
     */
    void openServiceResult(GarvavoService data, GarvavoServiceViewData viewData);

    /**
     * Закрываем экран таксономий и возвращаем таксономию, на которую идет redirect
     */
    void openRedirectResult(GarvavoService service, GarvavoTaxonomy redirectTo);

    /**
     * Результат выбора подписки
     */
    void openSubscriptionResult(SubscriptionDetails subscription,
                                GarvavoService subscriptionService, boolean autoRenewable);

    /**
     * Закрытие экрана
     */
    void close();
}
