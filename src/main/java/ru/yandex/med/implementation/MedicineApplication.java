/*
 * Application entry point that wires the app at process start: onCreate stores the application
 * context, builds the Dagger component, and then runs the init methods in a fixed order.
 * AppMetrica and Sentry start in every process. The database, log sinks, SDKs, feature flags and
 * lifecycle hooks start only in the main process. The component and context live in static fields
 * that the rest of the app reads through the static getters, so both are null until onCreate has
 * run. The class also serves as WorkManager's Configuration.Provider, handing it the shared
 * DelegatingWorkerFactory.
 */
package ru.yandex.med.implementation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import com.appsflyer.AppsFlyerLib;

import advertising.AdvertisingInit;
import app.device.DeviceIds;
import di.AppComponent;
import app.di5.DaggerAppComponent;
import app.doctor.internal.DoctorInfo;
import flags.FeatureFlags;
import ui.helpers.Fonts;
import app.log.Logger2;
import app.log.Logs;
import loggingsdk.LoggingSdk;
import metrica.AppMetricaSetup;
import app.di6.AppModule;
import app.di6.AuthModule;
import app.di6.NetworkModule;
import app.di6.SchedulerProviders;
import monitoring.Monitoring;
import io.reactivex.plugins.RxJavaPlugins;
import app.promotions2.Promotions;
import app.res.StringIds;
import app.sdk.GarvavoSdk;
import app.util2.AppUtils;
import app.util2.ProcessUtils;
import app.di.WalletFacade;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.StartupParamsCallback;
import io.appmetrica.analytics.push.AppMetricaPush;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.performance.AppStartMetrics;

import java.util.Collections;
import java.util.Date;

public class MedicineApplication extends MultiDexApplication implements Configuration.Provider {
    /**
     * Created in the static block, so it is usable even before onCreate runs.
     */
    public static final Logger2 logger;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Null until createComponent runs; every init method after it reads this field.
     */
    public static AppComponent appComponent;
    /**
     * One shared factory; WorkManager receives it through getWorkManagerConfiguration, and other
     * code can add delegates through getDelegatingWorkerFactory.
     */
    public static final DelegatingWorkerFactory workerFactory = new DelegatingWorkerFactory();

    /**
     * Passed to AppMetrica.requestStartupParams in initAppMetrica. On success it forwards the
     * device id to the feature flags, which requires that createComponent has already run.
     */
    public final StartupParamsCallback startupCallback = new StartupParamsCallback() {
        @Override
        public void onReceive(Result result) {
            // A null result leaves the feature flags without a device id and only logs.
            if(result == null) {
                logger.debug("Failed to retrieve startup params from AppMetrica");
                return;
            }
            String deviceId = result.deviceId;
            getAppComponent().getFeatureFlags().setDeviceId(deviceId);
            logger.debug("Yandex metrica device id: " + deviceId);
        }
        @Override
        public void onRequestError(@NonNull Reason reason, Result result) {
            // On a request error the flags are also left unchanged; only the reason is logged.
            logger.error("App metrica device id could not be retrieved, reason: " + reason);
        }
    };

    static {
        logger = Logs.createLogger("MedicineApplication");
    }

    public static Logger2 getLogger() {
        return logger;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns the same static field as getAppComponent.
     */
    public static AppComponent getComponentInstance() {
        return appComponent;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DelegatingWorkerFactory getDelegatingWorkerFactory() {
        return workerFactory;
    }

    public final void logBuildInfo() {
        logger.debug("onCreate");
        // Logs fixed build values that are written into the code, not read from the package.
        logger.debugPair("App version: %s by %s", "3.3.1", new Date(1774623807259L));
        logger.debugValue("Build number: %s", 263);
        logger.debugFormat("Device: %s %s %s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE);
    }

    @Override
    @NonNull
    public Configuration getWorkManagerConfiguration() {
        logger.debug("Providing WorkManager configuration with DelegatingWorkerFactory");
        // Builds a new configuration on each call, always with the shared workerFactory.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(4)
                .setWorkerFactory(workerFactory)
                .build();
    }

    /**
     * The getters are called only to make the component create these instances now; their results
     * are discarded.
     */
    public final void initStorage(){
        appComponent.getSettingsStore();
        appComponent.getAuthDataSource();
    }

    public final void initSupportLibrary(){
        AdvertisingInit.init();
    }

    public final void initAppsFlyer(){
        AppsFlyerLib afLib = AppsFlyerLib.getInstance();
        // Starts the SDK with the dev key from string resources, then sets the Android id and
        // turns IMEI collection off.
        afLib.start(this, getString(StringIds.appsflyerDevKey));
        afLib.setAndroidIdData(DeviceIds.getAndroidId(this));
        afLib.setCollectIMEI(false);
    }

    public final void initSession(){
        // Building the tracker registers it for the activity callbacks; its listeners then start
        // and stop the sessions' polling as the app comes to the foreground or leaves it.
        appComponent.getAppForegroundTracker();
        // The activity tracker registers now, so the polling service sees the screens from the
        // first one on.
        appComponent.getCurrentActivityProvider();
    }

    public final void createComponent(){
        // Must be the first step of initializeApplication, since nearly every later init reads
        // appComponent; both network and auth modules are given "prod".
        appComponent = DaggerAppComponent.builder()
                .schedulerProviders(new SchedulerProviders())
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this, "prod"))
                .authModule(new AuthModule("prod"))
                .build();
    }

    public final void initDoctorInfo(){
        DoctorInfo.init(appComponent.getTrackerDispatcher());
        // Registers the sender under the same key string that initMetrics passes to
        // GarvavoSdk.init2.
        DoctorInfo.registerHandler("GARVAVO_DOCTOR_INFO_REPOSITORY", appComponent.getAccountRequestSender());
    }

    public final void registerLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // For each activity created, asks for dark status-bar and navigation-bar icons on
                // light backgrounds; the remaining callbacks do nothing.
                Window window = activity.getWindow();
                WindowInsetsControllerCompat windowController = WindowCompat.getInsetsController(window, window.getDecorView());
                // Skips the activity when no insets controller is available.
                if(windowController == null) return;
                windowController.setAppearanceLightStatusBars(true);
                windowController.setAppearanceLightNavigationBars(true);
            }
            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }
            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }
            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }
            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public final void initLoggingSdk(){
        LoggingSdk.init(this);
    }

    public final void initMonitoring() {
        Monitoring.init(this);
    }

    @Override
    public void onCreate() {
        // The two AppStartMetrics calls bracket super.onCreate and the whole initialization, so
        // Sentry's app-start timing covers both.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();
        // Set before initializeApplication because initRemoteConfig passes appContext to
        // Promotions.init.
        appContext = getApplicationContext();

        initializeApplication();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    public final void logComponentSetup() {
        // The file sink is added only when AppUtils.returnsTrue() is false; the component's sink
        // is always added, and the crash handler is installed only after the sinks.
        if(!AppUtils.returnsTrue())
            Logs.addSink(appComponent.getFileLogDelegate());
        Logs.addSink(appComponent.getLogSink());
        Logs.installCrashHandler();
    }

    public final void initializeApplication() {
        createComponent();

        // AppMetrica and Sentry start before the process check, so they also run in secondary
        // processes.
        initAppMetrica();
        initSentry();

        final boolean mainProcess = ProcessUtils.isMainProcess(this);
        if (mainProcess) {
            // The database is opened before every other main-process step.
            appComponent.getDatabase().open();
            logComponentSetup();
            initCrashReporting();
            initNetwork();
            initFeatureFlags();
            initAppsFlyer();
            initPushNotifications();
            initRemoteConfig();
            initLoggingSdk();
            initMetrics();
            initDoctorInfo();
            initTelemetry();
            initSupportLibrary();
            initMonitoring();
            initSession();
            initStorage();
            registerLifecycleCallbacks();
            logBuildInfo();
        }
    }

    public final void initRemoteConfig() {
        // The early fetch: the splash waits for it (at most five seconds) before it checks for an
        // update.
        appComponent.getRemoteConfigManager().fetchAndActivate();
        // The third argument is the negation of AppUtils.returnsTrue(), the same value that
        // initMetrics passes to GarvavoSdk.init2.
        Promotions.init(
                appContext,
                "prod",
                !AppUtils.returnsTrue(),
                appComponent.getAppInterceptors(),
                appComponent.getSessionState());
    }

    public final void initFeatureFlags() {
        FeatureFlags.init();
    }

    public final void initNetwork() {
        // Routes RxJava errors that cannot reach a subscriber to the component's handler instead
        // of the default one.
        RxJavaPlugins.setErrorHandler(appComponent.getRxErrorHandler());
    }

    public final void initSentry() {
        // The Sentry environment tag depends only on AppUtils.returnsTrue().
        String env = AppUtils.returnsTrue() ? "production" : "stage";
        SentryAndroid.init(this, options -> {
            options.setDsn("https://PUBLIC_KEY@sentry.example/17");
            options.setEnvironment(env);
            options.setRelease("3.3.1");
        });
    }

    public final void initPushNotifications() {
        // The lifecycle listener is added before init, so it is already registered when init runs.
        app.resource.AppComponent.addLifecycleListener(appComponent.getLifecycleListener());
        app.resource.AppComponent.init(
                this,
                "prod",
                appComponent.getConditionProvider(),
                appComponent.getNetworkInterceptors());
    }

    public final void initMetrics() {
        // Repeats the main-process check; initializeApplication already calls this method only in
        // the main process.
        boolean mainProcess = ProcessUtils.isMainProcess(this);
        if (!mainProcess) return;

        GarvavoSdk.init2(
                this,
                "prod",
                !AppUtils.returnsTrue(),
                appComponent.getTrackerDispatcher(),
                appComponent.getChatStateProvider(),
                appComponent.getDebugInterceptors(),
                appComponent.getLogSink(),
                appComponent.getResultCallback(),
                "GARVAVO_DOCTOR_INFO_REPOSITORY",
                appComponent.getScheduler()
        );
    }

    public final void initCrashReporting(){
        // Its only step is loading the fonts.
        Fonts.loadFonts(this);
    }

    public final void initTelemetry(){
        // Initializes WalletFacade with the tracker dispatcher, payment gateway and payment-method
        // holder from the component.
        WalletFacade.initialize(
                this,
                "prod",
                appComponent.getTrackerDispatcher(),
                appComponent.getPaymentGateway(),
                appComponent.getPaymentMethodHolder());
    }

    public final void initAppMetrica() {
        // AppMetricaSetup runs before activation. Activation uses a config with location tracking
        // off. Activity auto-tracking and push follow, and the device-id request comes last; its
        // answer arrives through startupCallback.
        AppMetricaSetup.init(this);

        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("APPMETRICA_API_KEY")
                .withLocationTracking(false)
                .build();

        AppMetrica.activate(getApplicationContext(), config);
        AppMetrica.enableActivityAutoTracking(this);
        AppMetricaPush.activate(getApplicationContext());
        AppMetrica.requestStartupParams(getApplicationContext(), startupCallback, Collections.singletonList("appmetrica_device_id"));
    }
}
