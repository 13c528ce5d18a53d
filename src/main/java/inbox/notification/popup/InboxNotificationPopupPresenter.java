/*
 * Drives the notification popup: it holds the view data set by the fragment, and when the first
 * view attaches it reports a shown event and displays that data. On an action click it tries to
 * open the notification's deep link and then closes. PresenterMembersInjector sets the router,
 * resolver and analytics fields from outside.
 */
package inbox.notification.popup;

import java.net.URI;

import app.analytics.events2.FreePrimaryExpressPopupShownEvent;

import app.log.Logger2;
import app.log.Logs;
import app.inbox.notification.InboxNotificationView;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

import state.events.StateEvent;

import garvavo.api.ServiceSearchApi;

public class InboxNotificationPopupPresenter
    extends SubscriptionPresenter<InboxNotificationPopupView>
{

    public static final Logger2 LOG = Logs.createLogger("InboxNotificationPopupPresenter");

    public InboxNotificationView router;

    public ServiceSearchApi deepLinkResolver;

    public TrackerDispatcher analytics;

    /**
     * Must be set through setViewData before the first view attaches, because onFirstViewAttach
     * passes it straight to the view.
     */
    public InboxNotificationViewData viewData;

    @Override
    public void onFirstViewAttach()
    {
        analytics.dispatchEvent(new FreePrimaryExpressPopupShownEvent());

        getViewState().showViewData(viewData);
    }

    public void setViewData(InboxNotificationViewData viewData)
    {
        this.viewData = viewData;
    }

    public void onActionClick()
    {
        openDeepLink();
    }

    public final void openDeepLink()
    {
        try
        {
            // A malformed or null link throws here and is caught below, which skips the section
            // lookup.
            URI uri = URI.create(viewData.getDeepLink());

            StateEvent actionParam = deepLinkResolver.findSection(uri.getScheme(),
                                        uri.getHost(), uri.getPath()).blockingGet();

            // A link that resolves to any of the app's sections is opened; any other just closes.
            if (actionParam != null)
            {
                router.showTitle(viewData.getDeepLink());
            }
        }
        catch (Exception e)
        {
            LOG.error("Cannot parse deep link", e);
        }

        // Runs after the try block whether the link opened, matched nothing or failed, so the
        // popup closes in each case.
        router.close();
    }
}
