package ru.yandex.med.implementation.facade;

import ac.a_2;
import ac.k_2;
import ac.q_2;
import ac.z_2;

import androidx.annotation.NonNull;

import api.InboxRepository;

import functional.o_2;

import garvavo.api.InboxApi;
import garvavo.api.ServiceSearchApi;

import java.net.URI;
import java.util.List;

import app.log.Logger2;
import app.log.Logs;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public final class InboxNotificationsFacadeImpl implements InboxApi {

    private final Logger2 logger = Logs.createLogger("InboxNotificationsFacadeImpl");
    private final ServiceSearchApi deepLinkFacade;
    private final InboxRepository notificationsRepository;

    public InboxNotificationsFacadeImpl(ServiceSearchApi deepLinkFacade,
                                        InboxRepository notificationsRepository) {
        this.deepLinkFacade = deepLinkFacade;
        this.notificationsRepository = notificationsRepository;
    }

    @Override
    public z_2<List<InboxNotification>> getNotifications() {
        // A notification is listed only if it is a first-advice discount popup with a supported
        // deep link and is not sticky.
        return notificationsRepository.getCachedNotifications()
                .s(new o_2<List<InboxNotification>, q_2<InboxNotification>>() {
                    @Override
                    public q_2<InboxNotification> apply(List<InboxNotification> notifications) {
                        return q_2.fromIterable(notifications);
                    }
                })
                .filter(new FirstAdvicePopupFilter())
                .filter(new UnreadNotificationFilter())
                .toList();
    }

    @Override
    public k_2<InboxNotification> observeNotification(String notificationId) {
        // Applies the same two predicates as getNotifications.
        return notificationsRepository.getNotification(notificationId)
                .p(new FirstAdvicePopupFilter())
                .g(new UnreadNotificationFilter());
    }

    @Override
    public a_2 markNotificationRead(InboxNotification notification) {
        return notificationsRepository.dismiss(notification);
    }

    /**
     * Filter passes only first advice discount popups whose deep link the application supports.
     */
    private final class FirstAdvicePopupFilter implements ec.q_2<InboxNotification> {

        @Override
        public boolean test(InboxNotification notification) {
            return isFirstAdvicePopup(notification);
        }

        private boolean isFirstAdvicePopup(InboxNotification notification) {
            // The null check on view data must come before getViewType. The deep link check runs
            // last, only for popups.
            return InboxNotification.Type.FIRST_ADVICE_DISCOUNT.equals(notification.getType())
                    && notification.getViewData() != null
                    && InboxNotificationViewData.ViewType.POPUP.equals(notification.getViewData().getViewType())
                    && isDeepLinkSupported(notification.getViewData());
        }

        // Blocks until the deep link check completes.
        private boolean isDeepLinkSupported(@NonNull final InboxNotificationViewData viewData) {
            try {
                final URI uri = URI.create(viewData.getDeepLink());
                return deepLinkFacade.checkAvailability(uri.getScheme(), uri.getHost()).d();
            } catch (Exception e) {
                logger.error("Error parse notification deep link", e);
            }
            return false;
        }
    }

    /**
     * Filter skips sticky notifications.
     */
    private final class UnreadNotificationFilter implements ec.q_2<InboxNotification> {

        @Override
        public boolean test(InboxNotification item) {
            // Sticky notifications are dropped.
            return !item.isSticky();
        }

    }

}
