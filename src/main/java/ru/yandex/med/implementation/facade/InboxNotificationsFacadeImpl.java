/*
 * Serves inbox notifications from the repository through two filters. A notification must be a
 * first-advice-discount popup whose deep link scheme and host the deep link facade allows, and it
 * must not be sticky. getNotifications applies both filters to the cached list, and
 * observeNotification applies them to a single lookup. The deep link check blocks the calling
 * thread once for each notification it tests.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import api.InboxRepository;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import garvavo.api.InboxApi;
import garvavo.api.ServiceSearchApi;

import java.net.URI;
import java.util.List;

import app.log.Logger2;
import app.log.Logs;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public final class InboxNotificationsFacadeImpl implements InboxApi {

    /**
     * Used only to log deep links that fail to parse or check.
     */
    private final Logger2 logger = Logs.createLogger("InboxNotificationsFacadeImpl");
    private final ServiceSearchApi deepLinkFacade;
    private final InboxRepository notificationsRepository;

    public InboxNotificationsFacadeImpl(ServiceSearchApi deepLinkFacade,
                                        InboxRepository notificationsRepository) {
        this.deepLinkFacade = deepLinkFacade;
        this.notificationsRepository = notificationsRepository;
    }

    @Override
    public Single<List<InboxNotification>> getNotifications() {
        return notificationsRepository.getCachedNotifications()
                .flatMapObservable(new Function<List<InboxNotification>, Observable<InboxNotification>>() {
                    @Override
                    public Observable<InboxNotification> apply(List<InboxNotification> notifications) {
                        return Observable.fromIterable(notifications);
                    }
                })
                .filter(new FirstAdvicePopupFilter())
                .filter(new UnreadNotificationFilter())
                .toList();
    }

    @Override
    public Maybe<InboxNotification> observeNotification(String notificationId) {
        // A notification that fails either filter turns the result into an empty Maybe.
        return notificationsRepository.getNotification(notificationId)
                .filter(new FirstAdvicePopupFilter())
                .filter(new UnreadNotificationFilter());
    }

    @Override
    public Completable markNotificationRead(InboxNotification notification) {
        return notificationsRepository.dismiss(notification);
    }

    /**
     * Filter passes only first advice discount popups whose deep link the application supports.
     */
    private final class FirstAdvicePopupFilter implements Predicate<InboxNotification> {

        @Override
        public boolean test(InboxNotification notification) {
            return isFirstAdvicePopup(notification);
        }

        private boolean isFirstAdvicePopup(InboxNotification notification) {
            // The null check on getViewData comes before getViewType is called on it, and the
            // blocking deep link check comes last, so it runs only for popups of the right type.
            return InboxNotification.Type.FIRST_ADVICE_DISCOUNT.equals(notification.getType())
                    && notification.getViewData() != null
                    && InboxNotificationViewData.ViewType.POPUP.equals(notification.getViewData().getViewType())
                    && isDeepLinkSupported(notification.getViewData());
        }

        // Blocks until the deep link check completes.
        private boolean isDeepLinkSupported(@NonNull final InboxNotificationViewData viewData) {
            try {
                final URI uri = URI.create(viewData.getDeepLink());
                return deepLinkFacade.isSectionAllowed(uri.getScheme(), uri.getHost()).blockingGet();
            } catch (Exception e) {
                logger.error("Error parse notification deep link", e);
            }
            return false;
        }
    }

    /**
     * Filter skips sticky notifications.
     */
    private final class UnreadNotificationFilter implements Predicate<InboxNotification> {

        @Override
        public boolean test(InboxNotification item) {
            return !item.isSticky();
        }

    }

}
