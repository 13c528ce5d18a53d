/*
 * Periodic job that, every four hours with network, fetches inbox notifications and shows each
 * non-silent one as a system notification. At the start of each run it looks up InboxRepository
 * from the application component. It loads the list with a blocking call. For each notification it
 * shows, it sends a read mark without waiting. A failed load is logged and treated as an empty
 * list, so the run ends without showing anything. Silent notifications are neither shown nor
 * marked.
 */
package ru.yandex.med.implementation.job.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import error.PendingIntents;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.log.Logger2;
import app.log.Logs;

import app.util2.NotificationHelper;

import api.InboxRepository;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.splash.SplashActivity;

public final class LoadNotificationsJob implements BackgroundJob {

    public final static Logger2 logger = Logs.createLogger("LoadNotificationJob");

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is not serialized with the job; initRepository sets it again on each run.
     */
    public transient InboxRepository notificationsRepository;

    public LoadNotificationsJob() {
        // empty
    }

    @Override
    public BackgroundJobParams getParams() {
        // The first run is not requested immediately, unlike the account job.
        return new BackgroundJobParams.PeriodicalJobParamsBuilder()
                .setPeriodicalExecutionInterval(4L)
                .setPeriodicalExecutionTimeUnit(TimeUnit.HOURS)
                .setShouldStartImmediately(false)
                .setJobId("LoadNotificationsJob")
                .setRequireNetwork(true)
                .setJobLifetime(JobLifetime.FOREVER)
                .setReplaceCurrentWithSameId(true)
                .build();
    }

    @Override
    public void run() {
        initRepository();
        for (InboxNotification notification : loadNotifications()) {
            if (!notification.isSilent()) {
                // Shown before marking, so an exception from showNotification leaves run and
                // leaves this and every later notification unmarked.
                showNotification(notification);
                markDelivered(notification);
            }
        }
    }

    public final void showNotification(InboxNotification notification) {
        Context context = MedicineApplication.getAppContext();
        // Each notification's id is its request code, so FLAG_CANCEL_CURRENT replaces only its own
        // earlier pending intent; FLAG_ONE_SHOT lets it fire once.
        PendingIntent mainIntent = PendingIntents.getImmutableActivity(context, notification.getId().hashCode(),
                MainActivity.createInboxNotificationIntent(context, notification.getId()),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
        // wrap with splash intent
        Intent splashWrapper = SplashActivity.createIntent(context, mainIntent);
        // Heads-up: posted with high priority.
        NotificationHelper.showNotificationWithPriority(context, notification.getTitle(),
                notification.getText(), splashWrapper, true);
    }

    /**
     * Any exception from the request, including one rethrown by blockingGet, is logged and turned
     * into an empty list, so loading never makes run fail.
     */
    @NonNull
    public final List<InboxNotification> loadNotifications() {
        try {
            return notificationsRepository.getNotifications()
                    .blockingGet();
        } catch (Exception e) {
            logger.error("Error retrieve inbox notifications", e);
            return Collections.emptyList();
        }
    }

    public final void initRepository() {
        notificationsRepository = MedicineApplication.getComponentInstance().getInboxRepository();
    }

    public final void markDelivered(InboxNotification notification) {
        // Fire-and-forget: the subscription is neither kept nor awaited, so run can return before
        // the mark is sent, and errors are only logged.
        notificationsRepository.markAsRead(notification)
                .subscribe(() -> { }, e -> logger.error("Error mark inbox notification as read", e));
    }
}
