/*
 * Dagger members injector that fills two fields of GarvavoSessionsPollingService. injectMembers
 * resolves the poller and the activity tracker from their providers and writes them through the
 * static inject methods, which can also be called on their own.
 */
package garvavo.polling;

import javax.inject.Provider;

import app.activity2.CurrentActivityProvider;

import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;

import dagger.MembersInjector;

public final class GarvavoSessionsPollingService_MembersInjector implements MembersInjector<GarvavoSessionsPollingService> {
    /**
     * It is typed as Provider<Object>, so the poller type is only checked by the cast in
     * injectSessionsPoller, at injection time.
     */
    private final Provider<Object> objectProvider;
    private final Provider<CurrentActivityProvider> activityTrackerProvider;

    public GarvavoSessionsPollingService_MembersInjector(Provider<Object> objectProvider, Provider<CurrentActivityProvider> activityTrackerProvider) {
        this.objectProvider = objectProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public void injectMembers(GarvavoSessionsPollingService instance) {
        // The poller is written before the activity tracker; if the cast fails, the tracker field
        // is left unset.
        injectSessionsPoller(instance, objectProvider.get());
        injectActivityTracker(instance, activityTrackerProvider.get());
    }

    /**
     * The cast throws ClassCastException if object is not a GarvavoSessionsPoller.
     */
    public static void injectSessionsPoller(GarvavoSessionsPollingService instance, Object object) {
        instance.sessionsPoller = (GarvavoSessionsPoller) object;
    }

    public static void injectActivityTracker(GarvavoSessionsPollingService instance, CurrentActivityProvider activityTracker) {
        instance.activityTracker = activityTracker;
    }
}
