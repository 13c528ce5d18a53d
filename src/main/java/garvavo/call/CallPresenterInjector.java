package garvavo.call;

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

/**
 * Static setters that fill CallPresenter2's public fields one by one, with no null checks.
 * CallPresenterBinder creates the presenter with a bare constructor, so every field stays null
 * until the matching inject method runs. router, videoInteractor, cameraInteractor,
 * doctorInteractor and analyticsTracker are read in onFirstViewAttach, so they must be set before
 * the first view attaches. closeOnAttach, buttonsShown and localPreviewEnabled have no inject
 * method here; they keep their field defaults unless set directly.
 */
public final class CallPresenterInjector
        implements MembersInjector<CallPresenter2> {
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

    public static void injectSessionInteractor(CallPresenter2 instance, SendFileUseCase sessionInteractor) {
        instance.sessionInteractor = sessionInteractor;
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
        instance.localPreviewInteractor = localPreviewInteractor;
    }
}
