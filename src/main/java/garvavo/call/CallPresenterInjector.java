/*
 * Fills every dependency field of CallPresenter2 from fifteen providers. The constructor only
 * stores the providers. injectMembers then calls get on each one and passes the result to a public
 * static setter, which writes the matching public presenter field. Injection must finish before
 * the presenter's first view attach, because onFirstViewAttach reads router and the interactors.
 * Each static setter can also set a single field on its own, without a provider.
 */
package garvavo.call;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import ru.yandex.telemed.core.interactor.ChatInteractor;

import dagger.MembersInjector;

import garvavo.usecase.CallEntityUseCase;
import garvavo.usecase.SaveCallEntityUseCase;
import garvavo.usecase.SaveFlagUseCase;

import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.call.actions.IsCallActiveUseCase;
import app.chat.filetransfer.SendFileUseCase;

import usecase.CallDurationTimer;
import usecase.CallStatusInteractor;
import usecase.MuteAction;

public final class CallPresenterInjector
        implements MembersInjector<CallPresenter2> {
    /**
     * Each provider is final and read only by injectMembers.
     */
    private final Provider<SaveFlagUseCase> micInteractorProvider;
    private final Provider<CallEntityUseCase> cameraInteractorProvider;
    private final Provider<CallDurationTimer> timerInteractorProvider;
    private final Provider<DeclineCallAction> callInteractorProvider;
    private final Provider<CallStatusNotifier> callStateInteractorProvider;
    private final Provider<IsCallActiveUseCase> connectionInteractorProvider;
    private final Provider<ErrorConsumerFactory> analyticsTrackerProvider;
    private final Provider<ChatInteractor> doctorInteractorProvider;
    private final Provider<CallStatusInteractor> remoteVideoInteractorProvider;
    private final Provider<SendFileUseCase> uploadInteractorProvider;
    /**
     * ioSchedulerProvider and mainSchedulerProvider share the type Provider<Scheduler>. Only their
     * constructor positions, eleventh and thirteenth, tell them apart, so swapping the two
     * arguments still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<SaveCallEntityUseCase> videoInteractorProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<CallRouter> routerProvider;
    private final Provider<MuteAction> localPreviewInteractorProvider;

    /**
     * Stores the providers without calling get, so nothing is resolved until injectMembers runs.
     */
    public CallPresenterInjector(Provider<SaveFlagUseCase> micInteractorProvider, Provider<CallEntityUseCase> cameraInteractorProvider, Provider<CallDurationTimer> timerInteractorProvider, Provider<DeclineCallAction> callInteractorProvider, Provider<CallStatusNotifier> callStateInteractorProvider, Provider<IsCallActiveUseCase> connectionInteractorProvider, Provider<ErrorConsumerFactory> analyticsTrackerProvider, Provider<ChatInteractor> doctorInteractorProvider, Provider<CallStatusInteractor> remoteVideoInteractorProvider, Provider<SendFileUseCase> uploadInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<SaveCallEntityUseCase> videoInteractorProvider, Provider<Scheduler> mainSchedulerProvider, Provider<CallRouter> routerProvider, Provider<MuteAction> localPreviewInteractorProvider) {
        this.micInteractorProvider = micInteractorProvider;
        this.cameraInteractorProvider = cameraInteractorProvider;
        this.timerInteractorProvider = timerInteractorProvider;
        this.callInteractorProvider = callInteractorProvider;
        this.callStateInteractorProvider = callStateInteractorProvider;
        this.connectionInteractorProvider = connectionInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.doctorInteractorProvider = doctorInteractorProvider;
        this.remoteVideoInteractorProvider = remoteVideoInteractorProvider;
        this.uploadInteractorProvider = uploadInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.videoInteractorProvider = videoInteractorProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.routerProvider = routerProvider;
        this.localPreviewInteractorProvider = localPreviewInteractorProvider;
    }

    @Override
    public void injectMembers(CallPresenter2 instance) {
        // get is called once per field on every injection, so injecting two presenters asks each
        // provider twice. Whether both presenters receive the same object depends on the provider.
        // The fields are assigned in the order of these calls, and no assignment reads another
        // field.
        injectMicInteractor(instance, micInteractorProvider.get());
        injectCameraInteractor(instance, cameraInteractorProvider.get());
        injectTimerInteractor(instance, timerInteractorProvider.get());
        injectCallInteractor(instance, callInteractorProvider.get());
        injectCallStateInteractor(instance, callStateInteractorProvider.get());
        injectConnectionInteractor(instance, connectionInteractorProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectDoctorInteractor(instance, doctorInteractorProvider.get());
        injectRemoteVideoInteractor(instance, remoteVideoInteractorProvider.get());
        injectUploadInteractor(instance, uploadInteractorProvider.get());
        // The two Scheduler values must land in the right fields: scheduleButtonsHide subscribes
        // on ioScheduler and delivers the hide on mainScheduler.
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectVideoInteractor(instance, videoInteractorProvider.get());
        injectMainScheduler(instance, mainSchedulerProvider.get());
        // router is read by onFirstViewAttach, onBackPressed, hangUp, endCall and
        // onCallDisconnected.
        injectRouter(instance, routerProvider.get());
        injectLocalPreviewInteractor(instance, localPreviewInteractorProvider.get());
    }

    /**
     * Each static setter assigns one public field with no check. A null passed here surfaces as a
     * NullPointerException when the presenter first dereferences that field.
     */
    public static void injectMicInteractor(CallPresenter2 instance, SaveFlagUseCase micInteractor) {
        instance.micInteractor = micInteractor;
    }

    public static void injectCameraInteractor(CallPresenter2 instance, CallEntityUseCase cameraInteractor) {
        instance.cameraInteractor = cameraInteractor;
    }

    public static void injectTimerInteractor(CallPresenter2 instance, CallDurationTimer timerInteractor) {
        instance.timerInteractor = timerInteractor;
    }

    public static void injectCallInteractor(CallPresenter2 instance, DeclineCallAction callInteractor) {
        instance.callInteractor = callInteractor;
    }

    public static void injectCallStateInteractor(CallPresenter2 instance, CallStatusNotifier callStateInteractor) {
        instance.callStateInteractor = callStateInteractor;
    }

    public static void injectConnectionInteractor(CallPresenter2 instance, IsCallActiveUseCase connectionInteractor) {
        instance.connectionInteractor = connectionInteractor;
    }

    public static void injectAnalyticsTracker(CallPresenter2 instance, ErrorConsumerFactory analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectDoctorInteractor(CallPresenter2 instance, ChatInteractor doctorInteractor) {
        instance.doctorInteractor = doctorInteractor;
    }

    public static void injectRemoteVideoInteractor(CallPresenter2 instance, CallStatusInteractor remoteVideoInteractor) {
        instance.remoteVideoInteractor = remoteVideoInteractor;
    }

    public static void injectUploadInteractor(CallPresenter2 instance, SendFileUseCase uploadInteractor) {
        instance.uploadInteractor = uploadInteractor;
    }

    public static void injectIoScheduler(CallPresenter2 instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectVideoInteractor(CallPresenter2 instance, SaveCallEntityUseCase videoInteractor) {
        instance.videoInteractor = videoInteractor;
    }

    public static void injectMainScheduler(CallPresenter2 instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectRouter(CallPresenter2 instance, CallRouter router) {
        instance.router = router;
    }

    public static void injectLocalPreviewInteractor(CallPresenter2 instance, MuteAction localPreviewInteractor) {
        // The same MuteAction serves both toggleLocalPreview and endCall in the presenter.
        instance.localPreviewInteractor = localPreviewInteractor;
    }
}
