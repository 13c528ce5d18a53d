/*
 * Builds app-wide objects for the injection graph, mostly by constructing a new implementation on
 * each call and returning it under an interface type. The only shared state is the Context stored
 * at construction. provideInterceptorList assembles an AppStateListener list, and provideNavigator
 * registers each listener from a list on a new AppForegroundTracker. HttpClientFactory calls
 * provideNavigator with a list from its own provider. provideSessionRepository and
 * provideRemoteConfig get their result from a LogDelegateFactory that is passed in.
 */
package app.di6;

import android.content.Context;
import android.content.res.AssetManager;
import app.activity2.ActivityTracker;
import app.activity2.CurrentActivityProvider;
import app.advertising.AdvertisingIdProvider;
import app.debug.impl.DebugManagerImpl;
import app.flags.BooleanFlagSource;
import app.job.JobListener;
import app.lifecycle.AppForegroundTracker;
import app.lifecycle.AppStateListener;
import app.log.LogSink;
import app.logging.FileLogDelegate;
import app.logging.LogDelegateFactory;
import app.navigation2.MainActivityNavigator;
import app.navigation2.SessionHolder;
import app.preferences.SettingsStore;
import app.prefs2.PreferenceStorage;
import domain.Repository;
import app.sdk.ResultCallback;
import app.session.SessionState2;
import garvavo.SessionManager2;
import app.state.DefaultAuthState;
import app.sync.CacheClearTask;
import app.sync.CacheUpdateStarter;
import app.sync.NoOpSyncCallbacks;
import app.sync.NotificationsLoader;
import app.sync.TimestampInitializer;
import app.jalviza.GarvavoSessionsPollingController;
import app.text.StringResolver;
import app.util2.AppUtils;
import auth.AuthInfo;
import chat2.ChatSessionSource;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import payment.PaymentMethodHolder;
import prefs.PrefsStorage;
import garvavo.polling.SessionStarter;
import briledex.SessionDataViewFactoryRegistry;

public class AppModule {
    /**
     * Captured once in the constructor. provideCacheStore and provideLocaleStore read this field,
     * while the other methods use the Context parameter they are given.
     */
    public final Context context;

    public AppModule(Context context)  {
        this.context = context;
    }

    public Context getContext()  {
        return context;
    }

    /**
     * Static, with no inputs, so every call returns the same literal "prod".
     */
    public static String getFlavor() {
        return "prod";
    }

    /**
     * Uses the Context passed in, not the stored field, so the AssetManager comes from whichever
     * Context the graph supplies.
     */
    public AssetManager provideAssets(Context context) {
        return context.getAssets();
    }

    public CurrentActivityProvider provideStorage(Context context) {
        return new ActivityTracker(context);
    }

    /**
     * Returns a DebugManagerImpl under the SettingsStore type. ProductPresenterFactory takes a
     * SettingsStore to build LocalFilesApi.
     */
    public SettingsStore provideTracker(PrefsStorage storage) {
        return new DebugManagerImpl(storage);
    }

    /**
     * The passed factory decides which delegate is built. The second argument is the negation of
     * AppUtils.returnsTrue(), evaluated again on every call.
     */
    public FileLogDelegate provideRemoteConfig(Context context, LogDelegateFactory factory) {
        return factory.createFileDelegate(
                context,
                !AppUtils.returnsTrue()
        );
    }

    public Gson provideGson() {
        return new Gson();
    }

    public LogDelegateFactory provideRequestFactory() {
        return new LogDelegateFactory();
    }

    public ChatSessionSource provideAuthRepository(JobListener authApi) {
        return new SessionHolder(authApi);
    }

    public BooleanFlagSource provideDatabase(Context context) {
        return new AdvertisingIdProvider(context);
    }

    public PrefsStorage provideAnalyticsTracker(Context context) {
        return new PreferenceStorage(context);
    }

    public SessionState2 provideOrderService(Repository orderRepository, StringResolver senderRepository) {
        return new AuthInfo(orderRepository, senderRepository);
    }

    /**
     * Builds the navigator from the stored context field, not from a parameter, and returns it
     * under the ResultCallback type.
     */
    public ResultCallback provideCacheStore() {
        return new MainActivityNavigator(context);
    }

    public SessionManager2 provideLocaleStore() {
        return new GarvavoSessionsPollingController(context);
    }

    public SessionDataViewFactoryRegistry provideClock() {
        return new SessionDataViewFactoryRegistry();
    }

    /**
     * Returns whatever createAndroidDelegate() on the passed factory gives.
     * PrescriptionRepositoryFactory reaches this method through providePrescriptionRepository.
     */
    public LogSink provideSessionRepository(LogDelegateFactory repositoryFactory) {
        return repositoryFactory.createAndroidDelegate();
    }

    public PaymentMethodHolder provideCatalogService() {
        return new DefaultAuthState();
    }

    /**
     * Creates one tracker and adds the listeners in list order. An empty list yields a tracker
     * with no listeners added here. A null list throws NullPointerException when the loop starts.
     */
    public AppForegroundTracker provideNavigator(
            Context context,
            List<AppStateListener> interceptorList
    ) {
        AppForegroundTracker appForegroundTracker = new AppForegroundTracker(context);
        for (AppStateListener interceptor : interceptorList) {
            appForegroundTracker.addListener(interceptor);
        }
        return appForegroundTracker;
    }

    /**
     * Five of the six parameters become listeners, in this order: cacheUpdateStarter,
     * cacheClearTask, sessionStarter, timestampInitializer, notificationsLoader. provideNavigator
     * registers them in that same order.
     */
    public List<AppStateListener> provideInterceptorList(
            CacheUpdateStarter cacheUpdateStarter,
            NoOpSyncCallbacks noOpSyncCallbacks,
            CacheClearTask cacheClearTask,
            SessionStarter sessionStarter,
            TimestampInitializer timestampInitializer,
            NotificationsLoader notificationsLoader
    ) {
        // noOpSyncCallbacks is not part of the listener list
        List<AppStateListener> result = new ArrayList<>(Arrays.asList(
                cacheUpdateStarter,
                cacheClearTask,
                sessionStarter,
                timestampInitializer,
                notificationsLoader));

        // The unmodifiable view makes add or remove calls on the returned list throw
        // UnsupportedOperationException. Because result is a local ArrayList copy, no other
        // reference can change its contents.
        return Collections.unmodifiableList(result);
    }
}
