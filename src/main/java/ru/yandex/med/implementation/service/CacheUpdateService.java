/*
 * Queues cache refresh work for a set of screens and then runs each screen's navigator Completable
 * in the background. enqueue turns the requested screens into class names, because the Intent
 * carries a string list rather than screen objects. onHandleWork maps those names back to the
 * instances held in InterceptorModule.interceptors and subscribes to all of their updates at once.
 * When enqueue gets no screens, every registered interceptor is requested.
 */
package ru.yandex.med.implementation.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.app.JobIntentService;

import app.log.Logger2;
import app.log.Logs;

import app.inject.InterceptorModule;

import io.reactivex.Observable;

import medicine.ComponentScreen;

public class CacheUpdateService extends JobIntentService {

    public static final Logger2 logger = Logs.createLogger("CacheUpdateService");

    /**
     * Uses the application context rather than the caller's context. An empty varargs array means
     * every screen in InterceptorModule.interceptors.
     */
    public static void enqueue(final @NonNull Context context, final ComponentScreen... request) {
        final Context appContext = context.getApplicationContext();
        final Intent intent = new Intent();
        final List<ComponentScreen> reqList = request.length != 0
                ? Arrays.asList(request)
                : InterceptorModule.interceptors;
        intent.putStringArrayListExtra("requests", new ArrayList<>(getClassNames(reqList)));
        // JobIntentService expects one fixed job id per service class, so 12580 must stay the same
        // on every enqueue.
        JobIntentService.enqueueWork(appContext, CacheUpdateService.class, 12580, intent);
    }

    /**
     * Blocking conversion of each screen to its fully qualified class name, keeping input order;
     * an empty list yields an empty list.
     */
    static List<String> getClassNames(final List<ComponentScreen> screens) {
        return Observable.fromIterable(screens)
                .map(screen -> screen.getClass().getName()).
                toList().
                blockingGet();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }
        // Work without the requests extra is dropped rather than treated as a request for all
        // screens.
        if (!intent.hasExtra("requests")) {
            return;
        }

        final List<ComponentScreen> requests = findRequested(
                intent.getExtras().getStringArrayList("requests")
        );
        runUpdates(requests);
    }

    /**
     * Matches class names against the registered interceptors. A name with no registered instance
     * is skipped, and two equal names still return that instance once. The result follows registry
     * order, not request order.
     */
    private List<ComponentScreen> findRequested(ArrayList<String> requests) {
        return Observable.fromIterable(InterceptorModule.interceptors).
                filter(
                        screen -> requests.
                                contains(
                                        screen.getClass().getName()
                                )
                ).
                toList().
                blockingGet();
    }

    @SuppressLint("CheckResult")
    private void runUpdates(final List<ComponentScreen> requests) {
        logger.debug("startUpdate: " + requests.size());
        // flatMapCompletable subscribes to all navigators concurrently. The first error ends the
        // chain and is only logged, while "success" is logged once every navigator completes. The
        // Disposable is not stored, and onHandleWork returns right after subscribing, so an
        // asynchronous navigator keeps running after that return.
        Observable.fromIterable(requests).
                flatMapCompletable(screen ->
                        screen.navigator().
                                doOnComplete(
                                        () -> logger.debug(
                                                "competed: " + screen.getClass().getSimpleName()
                                        )
                                )
                ).
                doOnComplete(() -> logger.debug("success")).
                subscribe(() -> { }, error -> logger.debug("failed: " + error));
    }
}
