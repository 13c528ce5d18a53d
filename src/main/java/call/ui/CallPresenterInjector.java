package call.ui;

import error.ErrorConsumerFactory;

import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.chat.filetransfer.SendFileUseCase;

import ru.yandex.telemed.core.interactor.ChatInteractor;
import ru.yandex.telemed.core.interactor.TrackedInteractor;

import dagger.MembersInjector;

import garvavo.usecase.CallEntityUseCase;
import garvavo.usecase.SaveCallEntityUseCase;
import garvavo.usecase.SaveFlagUseCase;

import usecase.CallDurationTimer;
import usecase.CallEndAction;
import usecase.MuteAction;

/**
 * Static setters for CallPresenter2's dependencies; each one assigns the matching public field.
 */
public final class CallPresenterInjector implements MembersInjector<CallPresenter2> {

    /**
     * All setters must run before onFirstViewAttach, which uses navigator, analytics,
     * callStatusInteractor, muteUseCase, connectionInteractor and muteInteractor.
     */
    public static void injectMuteInteractor(CallPresenter2 callPresenter, TrackedInteractor muteInteractor) {
        callPresenter.muteInteractor = muteInteractor;
    }

    public static void injectCameraUseCase(CallPresenter2 callPresenter, SaveFlagUseCase cameraUseCase) {
        callPresenter.cameraUseCase = cameraUseCase;
    }

    public static void injectConnectionInteractor(CallPresenter2 callPresenter, CallEntityUseCase connectionInteractor) {
        callPresenter.connectionInteractor = connectionInteractor;
    }

    public static void injectDurationInteractor(CallPresenter2 callPresenter, CallDurationTimer durationInteractor) {
        callPresenter.durationInteractor = durationInteractor;
    }

    public static void injectStopUseCase(CallPresenter2 callPresenter, DeclineCallAction stopUseCase) {
        callPresenter.stopUseCase = stopUseCase;
    }

    public static void injectRecordUseCase(CallPresenter2 callPresenter, CallStatusNotifier recordUseCase) {
        callPresenter.recordUseCase = recordUseCase;
    }

    /**
     * analytics supplies the error consumer for every subscription, so nothing can run without it.
     */
    public static void injectAnalytics(CallPresenter2 callPresenter, ErrorConsumerFactory analytics) {
        callPresenter.analytics = analytics;
    }

    public static void injectCallStatusInteractor(CallPresenter2 callPresenter, ChatInteractor callStatusInteractor) {
        callPresenter.callStatusInteractor = callStatusInteractor;
    }

    public static void injectUploadInteractor(CallPresenter2 callPresenter, SendFileUseCase uploadInteractor) {
        callPresenter.uploadInteractor = uploadInteractor;
    }

    public static void injectMuteUseCase(CallPresenter2 callPresenter, SaveCallEntityUseCase muteUseCase) {
        callPresenter.muteUseCase = muteUseCase;
    }

    /**
     * Needed before anything else, because onFirstViewAttach may close the screen immediately.
     */
    public static void injectNavigator(CallPresenter2 callPresenter, CallNavigator navigator) {
        callPresenter.navigator = navigator;
    }

    public static void injectStatusInteractor(CallPresenter2 callPresenter, CallEndAction statusInteractor) {
        callPresenter.statusInteractor = statusInteractor;
    }

    /**
     * The MuteAction is stored as hangUpInteractor and run by onEndCallClicked.
     */
    public static void injectHangUpInteractor(CallPresenter2 callPresenter, MuteAction interactor) {
        callPresenter.hangUpInteractor = interactor;
    }
}
