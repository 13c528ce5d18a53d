/*
 * Declares the app-wide dependency graph as getters that hand out shared objects for config,
 * payment, tracking, scheduling, logging and networking. Void inject methods take an instance the
 * caller already holds, such as a job, service, fragment or router, to be filled in. Two factory
 * points open narrower components: getMedicinePushBuilder yields a PushComponent.Builder, and
 * createUiComponent yields a UiComponent. UiComponent in turn creates the splash and main
 * components, forming a chain from this component down to individual screens.
 */
package app.di5;

import java.util.List;

import garvavo.repository.GarvavoBasicApi;

import api.InboxRepository;

import app.garvavo.api.TelveLia;
import app.garvavo.api.FeedbackSender;
import garvavo.api.SyncTrigger;

import app.garvavo.api.FileUploader2;

import briledex.SessionDataViewFactoryRegistry;

import app.navigation2.AuthDataSource;

import payment.PaymentGateway;
import payment.PaymentMethodHolder;

import medicine.MedicineScreen;

import app.request.AccountRequestSender;

import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

import app.logging.FileLogDelegate;

import app.activity2.CurrentActivityProvider;

import ru.yandex.med.ui.main.MainIntentRouter;

import app.sdk.ResultCallback;

import app.ui.lifecycle.LifecycleListener;

import app.config.RemoteConfigManager;

import ru.yandex.med.schedule.ScheduleRxFacade;

import app.tracking2.TrackerDispatcher;

import app.session.SessionState2;

import app.lifecycle.AppForegroundTracker;

import app.log.LogSink;

import network.HeadersProvider;

import app.error.RxErrorHandler;

import app.auth.presenter.AuthPresenter;

import rate.conditions.ConditionProvider;

import okhttp3.Interceptor;

import ru.yandex.med.implementation.job.impl.CreateAnonymousAccountJob;
import ru.yandex.med.implementation.job.impl.UpdateAnonymousAccountPushTokenJob;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;
import ru.yandex.med.implementation.service.PreCacheLoadIntentService;
import ru.yandex.med.implementation.service.polling.garvavo.session.GarvavoSessionsPollingService;
import ru.yandex.med.ui.checkout.CheckoutFragment;

import app.preferences.SettingsStore;

import domain.Repository;

import app.config.RemoteConfigStrings;


import chat2.ChatState;

public interface AppComponent {

    /**
     * The getter name and the returned ChatState type differ; trace uses by return type rather
     * than by method name.
     */
    ChatState getChatStateProvider();

    SessionDataViewFactoryRegistry getSessionDataViewFactoryRegistry();

    FileLogDelegate getFileLogDelegate();

    TelveLia getTelveLia();

    AuthDataSource getAuthDataSource();

    HeadersProvider getHeadersProvider();

    SyncTrigger getSyncTrigger();

    Repository getRepository();

    SettingsStore getSettingsStore();

    ConditionProvider getConditionProvider();

    /**
     * Returns a builder rather than a component: a PushComponent is assembled by calling
     * setChannel and then build on it.
     */
    PushComponent.Builder getMedicinePushBuilder();

    LifecycleListener getLifecycleListener();

    ScheduleRxFacade getScheduler();

    /**
     * Like getChatStateProvider, the name and the returned RemoteConfigStrings type differ, so
     * search by type when tracing callers.
     */
    RemoteConfigStrings getPolicyProvider();

    RxErrorHandler getRxErrorHandler();

    AppForegroundTracker getAppForegroundTracker();

    GarvavoBasicApi getGarvavoBasicApi();

    SessionState2 getSessionState();

    AccountRequestSender getAccountRequestSender();

    /**
     * One of three getters sharing the identical type List<Interceptor>, the others being
     * getDebugInterceptors and getAppInterceptors. Because the type cannot tell them apart, each
     * caller must pick by method name. OkHttp attaches application and network interceptors at
     * different stages of a call, so mixing the lists up changes where they run.
     */
    List<Interceptor> getNetworkInterceptors();

    CurrentActivityProvider getCurrentActivityProvider();

    List<Interceptor> getDebugInterceptors();

    MonthNameMapper getMonthNameMapper();

    List<Interceptor> getAppInterceptors();

    FileUploader2 getFileUploader();

    FeedbackSender getFeedbackSender();

    DayNameMapper getDayNameMapper();

    ResultCallback getResultCallback();

    LogSink getLogSink();

    PaymentMethodHolder getPaymentMethodHolder();

    PaymentGateway getPaymentGateway();

    RemoteConfigManager getRemoteConfigManager();

    TrackerDispatcher getTrackerDispatcher();

    InboxRepository getInboxRepository();

    /**
     * Inject methods return nothing; the caller passes an instance it already holds, to be
     * populated in place.
     */
    void injectScreen(MedicineScreen target);

    void injectMainScreen(MainIntentRouter target);

    void injectAuthPresenter(AuthPresenter target);

    void injectPushTokenJob(UpdateAnonymousAccountPushTokenJob target);

    void injectCreateAccountJob(CreateAnonymousAccountJob target);

    void injectRemoteConfigService(FetchRemoteConfigService target);

    void injectCheckoutFragment(CheckoutFragment target);

    void injectPreCacheService(PreCacheLoadIntentService target);

    void injectPollingService(GarvavoSessionsPollingService target);

    /**
     * The parameter is app.di6.AppComponent, a separate interface with the same simple name as
     * this one, which is why it is written fully qualified; it is not a reference back to this
     * component.
     */
    UiComponent createUiComponent(app.di6.AppComponent componentModule);
}
