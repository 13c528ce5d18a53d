package call.ui;

import error.ErrorConsumerFactory;

import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.chat.filetransfer.SendFileUseCase;

import ru.yandex.telemed.core.interactor.ChatInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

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

    private final Provider<SaveFlagUseCase> muteInteractorProvider;
    private final Provider<SaveFlagUseCase> cameraUseCaseProvider;
    private final Provider<CallEntityUseCase> connectionInteractorProvider;
    private final Provider<CallDurationTimer> durationInteractorProvider;
    private final Provider<DeclineCallAction> stopUseCaseProvider;
    private final Provider<CallStatusNotifier> recordUseCaseProvider;
    private final Provider<ErrorConsumerFactory> analyticsProvider;
    private final Provider<ChatInteractor> callStatusInteractorProvider;
    private final Provider<SendFileUseCase> uploadInteractorProvider;
    private final Provider<SaveCallEntityUseCase> muteUseCaseProvider;
    private final Provider<CallNavigator> navigatorProvider;
    private final Provider<CallEndAction> statusInteractorProvider;
    private final Provider<MuteAction> hangUpInteractorProvider;

    public CallPresenterInjector(Provider<SaveFlagUseCase> muteInteractorProvider, Provider<SaveFlagUseCase> cameraUseCaseProvider, Provider<CallEntityUseCase> connectionInteractorProvider, Provider<CallDurationTimer> durationInteractorProvider, Provider<DeclineCallAction> stopUseCaseProvider, Provider<CallStatusNotifier> recordUseCaseProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<ChatInteractor> callStatusInteractorProvider, Provider<SendFileUseCase> uploadInteractorProvider, Provider<SaveCallEntityUseCase> muteUseCaseProvider, Provider<CallNavigator> navigatorProvider, Provider<CallEndAction> statusInteractorProvider, Provider<MuteAction> hangUpInteractorProvider) {
        this.muteInteractorProvider = muteInteractorProvider;
        this.cameraUseCaseProvider = cameraUseCaseProvider;
        this.connectionInteractorProvider = connectionInteractorProvider;
        this.durationInteractorProvider = durationInteractorProvider;
        this.stopUseCaseProvider = stopUseCaseProvider;
        this.recordUseCaseProvider = recordUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.callStatusInteractorProvider = callStatusInteractorProvider;
        this.uploadInteractorProvider = uploadInteractorProvider;
        this.muteUseCaseProvider = muteUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.statusInteractorProvider = statusInteractorProvider;
        this.hangUpInteractorProvider = hangUpInteractorProvider;
    }

    public static MembersInjector<CallPresenter2> create(Provider<SaveFlagUseCase> muteInteractorProvider, Provider<SaveFlagUseCase> cameraUseCaseProvider, Provider<CallEntityUseCase> connectionInteractorProvider, Provider<CallDurationTimer> durationInteractorProvider, Provider<DeclineCallAction> stopUseCaseProvider, Provider<CallStatusNotifier> recordUseCaseProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<ChatInteractor> callStatusInteractorProvider, Provider<SendFileUseCase> uploadInteractorProvider, Provider<SaveCallEntityUseCase> muteUseCaseProvider, Provider<CallNavigator> navigatorProvider, Provider<CallEndAction> statusInteractorProvider, Provider<MuteAction> hangUpInteractorProvider) {
        return new CallPresenterInjector(muteInteractorProvider, cameraUseCaseProvider, connectionInteractorProvider, durationInteractorProvider, stopUseCaseProvider, recordUseCaseProvider, analyticsProvider, callStatusInteractorProvider, uploadInteractorProvider, muteUseCaseProvider, navigatorProvider, statusInteractorProvider, hangUpInteractorProvider);
    }

    @Override
    public void injectMembers(CallPresenter2 instance) {
        injectMuteInteractor(instance, muteInteractorProvider.get());
        injectCameraUseCase(instance, cameraUseCaseProvider.get());
        injectConnectionInteractor(instance, connectionInteractorProvider.get());
        injectDurationInteractor(instance, durationInteractorProvider.get());
        injectStopUseCase(instance, stopUseCaseProvider.get());
        injectRecordUseCase(instance, recordUseCaseProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectCallStatusInteractor(instance, callStatusInteractorProvider.get());
        injectUploadInteractor(instance, uploadInteractorProvider.get());
        injectMuteUseCase(instance, muteUseCaseProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectStatusInteractor(instance, statusInteractorProvider.get());
        injectHangUpInteractor(instance, hangUpInteractorProvider.get());
    }

    /**
     * All setters must run before onFirstViewAttach, which uses navigator, analytics,
     * callStatusInteractor, muteUseCase, connectionInteractor and muteInteractor.
     */
    public static void injectMuteInteractor(CallPresenter2 callPresenter, SaveFlagUseCase muteInteractor) {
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
