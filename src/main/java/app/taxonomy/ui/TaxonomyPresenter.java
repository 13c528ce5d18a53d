package app.taxonomy.ui;

import androidx.annotation.NonNull;

import app.analytics.garvavo.TaxonomyUnavailablePopupEvent;
import app.consultation.events.ConsultationScreenEnterEvent;
import app.consultation.events.SubscriptionContinueEvent;
import app.consultation.events.GarvavoServiceContinueEvent;
import app.job.JobListener;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import common.util.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.job.impl.NotifyTaxonomyBecomeOnlineJob;

/**
 * Презентер выбора таксономии. Каждая таксономия имеет сервисы, а каждый сервис может быть услугой или подпиской.
 * Сервис может быть доступен, недоступен, или требующим перенаправления.
 * Если услуга доступна, возвращаем ее для выбора
 * Если услуга недоступна, показываем диалог
 * Если требуется перенаправление, показываем такой же диалог. При нажатии кнопки открываем новую таксономию
 * Если пользователь выбрал секцию с подпиской - возвращаем ее
 */
public final class TaxonomyPresenter extends SubscriptionPresenter<TaxonomyView> {

    /**
     * These fields are set by TaxonomyPresenterInjector, and every action below uses at least one
     * of them.
     */
    public TrackerDispatcher messenger;
    public TaxonomyRouter router;
    public JobListener jobs;

    /**
     * The service last chosen or redirected to; onRedirectConfirmed depends on it.
     */
    public GarvavoService selectedService;
    public GarvavoTaxonomyData taxonomyData;

    /**
     * Matches by service id, not object equality. Returns null when there is no data, no selection
     * or no match. selectedService.getId() must be non-null.
     */
    public final GarvavoServiceViewData findSelectedServiceData() {
        if (taxonomyData != null && selectedService != null) {
            //реверсим мапу, чтобы найти вью дату
            Map<GarvavoServiceViewData, GarvavoService> garvavoServices = taxonomyData.getServicesData().getGarvavoServices();
            for (Map.Entry<GarvavoService, GarvavoServiceViewData> entry : MapUtils.invertMap(garvavoServices).entrySet()) {
                GarvavoService serviceData = entry.getKey();
                GarvavoServiceViewData viewData = entry.getValue();                
                if (selectedService.getId().equals(serviceData.getId())) {
                    return viewData;
                }
            }
        }
        return null;
    }

    @NonNull
    public final List<GarvavoServiceViewData> sortServices(GarvavoTaxonomyData taxonomyData) {
        // Sorts a copy, so the taxonomy's own list keeps its order. The sort is stable: orders 3,
        // 1, 3 become 1, 3, 3 with the two 3s in source order.
        List<GarvavoServiceViewData> services = new ArrayList<>(taxonomyData.getServicesData().getGarvavoServiceViewParams());
        Collections.sort(services, (s1, s2) -> Integer.compare(s1.getSortOrder(), s2.getSortOrder()));
        return services;
    }

    //region Actions
    /**
     * Закрывает экран
     */
    public void closeScreen() {
        router.close();
    }

    /**
     * Редирект на ранее выбранный сервис
     */
    public void onRedirectConfirmed() {
        // Does nothing when no service was selected.
        if (selectedService != null) {
            redirectService(selectedService);
        }
    }

    /**
     * Подписка на событие, когда таксономия станет доступной
     */
    public void onCancelConfirmed() {
        // taxonomyData must be set; the job carries the taxonomy id.
        jobs.onJobScheduled(new NotifyTaxonomyBecomeOnlineJob(taxonomyData.getTaxonomy().getId()));
    }

    /**
     * Выбор услуги
     */
    public void onServiceClicked(GarvavoServiceViewData viewData) {
        // Any other type is ignored.
        switch (viewData.getType()) {
            case SERVICE:
                selectService(viewData);
                break;
            case SUBSCRIPTION:
                selectSubscription(viewData);
                break;
        }
    }

    public void onServicesOpened() {
        messenger.dispatchEvent(new ConsultationScreenEnterEvent());
    }

    //endregion

    /**
     * Сохраняет состояние и дергает соответствующее событие
     */
    public final void selectService(GarvavoServiceViewData key) {
        // The key must be in the map; a miss leaves selectedService null and the next line throws.
        // The service is stored before opening so a later redirect confirmation can use it.
        selectedService = taxonomyData.getServicesData().getGarvavoServices().get(key);
        messenger.dispatchEvent(new GarvavoServiceContinueEvent(selectedService.getId()));
        openService(selectedService, key);
    }

    /**
     * Выбор подписки
     */
    public final void selectSubscription(GarvavoServiceViewData serviceViewData) {
        // This local holds the services data, not the taxonomyData field.
        GarvavoServicesData taxonomyData = this.taxonomyData.getServicesData();
        SubscriptionDetails subscription = taxonomyData.getSubscriptions().get(serviceViewData);
        GarvavoService service = taxonomyData.getSubscriptionsServices().get(subscription);
        // Unboxes a Boolean, so a subscription without a status entry throws here.
        boolean autoRenewable = taxonomyData.getSubscriptionsRecurrentStatuses().get(subscription);

        messenger.dispatchEvent(new SubscriptionContinueEvent(subscription.getId()));
        router.openSubscriptionResult(subscription, service, autoRenewable);
    }

    /**
     * Обрабатывает redirect на другой сервис или на другую таксономию
     */
    public final void redirectService(@NonNull GarvavoService selectedService) {
        // A redirect service wins over a redirect taxonomy; with neither, nothing happens.
        if (selectedService.getRedirectService() != null) {
            //redirect на сервис
            //заполняем выбранный сервис и открываем
            this.selectedService = selectedService.getRedirectService();
            openService(this.selectedService, findSelectedServiceData());
        } else if (selectedService.getRedirectTaxonomy() != null) {
            router.openRedirectResult(selectedService, selectedService.getRedirectTaxonomy());
        }
    }

    public final void openService(GarvavoService service, GarvavoServiceViewData serviceViewData) {
        // Available services close with a result; others get a dialog.
        if (service.isAvailable()) {
            router.openServiceResult(service, serviceViewData);
        } else {
            showAvailability(service);
        }
    }

    /**
     * Установка данных и отображение
     */
    public void setTaxonomyData(GarvavoTaxonomyData taxonomyData) {
        this.taxonomyData = taxonomyData;
        // The field is stored first because later actions read it rather than this argument.
        List<GarvavoServiceViewData> services = sortServices(taxonomyData);
        getViewState().showServices(services);
    }

    public final void showAvailability(GarvavoService service) {
        GarvavoScheduleAvailability availability = service.getAvailability();
        // The notify job is scheduled only for plain unavailability. The tracking event below is
        // sent in both cases and needs taxonomyData.
        if (service.shouldRedirect()) {
            //направить на другой экран таксономии
            getViewState().showRedirectDialog(availability);
        } else {
            //показать дисклеймер
            getViewState().showUnavailableDialog(availability);
            //подписаться на событие, когда таксономия станет доступной
            this.jobs.onJobScheduled(new NotifyTaxonomyBecomeOnlineJob(taxonomyData.getTaxonomy().getId()));
        }

        //трекинг
        String taxonomyId = taxonomyData.getTaxonomy().getId();
        messenger.dispatchEvent(new TaxonomyUnavailablePopupEvent(taxonomyId));
    }


}
