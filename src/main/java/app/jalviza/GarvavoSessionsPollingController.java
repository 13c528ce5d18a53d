/*
 * Starts and stops session polling by sending explicit intents for GarvavoSessionsPollingService
 * through the stored context.
 */
package app.jalviza;

import android.content.Context;
import android.content.Intent;

import garvavo.SessionManager2;

import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;

public class GarvavoSessionsPollingController implements SessionManager2
{
    public final Context context;

    public GarvavoSessionsPollingController(Context context)
    {
        this.context = context;
    }

    @Override
    public void stopPolling()
    {
        context.stopService(new Intent(context, GarvavoSessionsPollingService.class));
    }

    @Override
    public void startPolling()
    {
        // A start is sent on every call, while a single stopPolling stops the service however many
        // starts came before.
        context.startService(new Intent(context, GarvavoSessionsPollingService.class));
    }
}
