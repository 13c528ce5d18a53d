/*
 * Dagger members injector that fills CallPresenter2's public dependency fields from thirteen
 * providers. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for an instance and assigns it through the matching static method, so the
 * presenter gets whatever each provider returns at that moment. Any static inject method can also
 * be called alone to set one field. Two providers share the SaveFlagUseCase type and are told
 * apart only by their position: the first goes to muteInteractor, used for the microphone, and the
 * second to audioSendUseCase, used for the camera toggle.
 */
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

public final class CallPresenterInjector implements MembersInjector<CallPresenter2> {

    /**
     * The two SaveFlagUseCase providers must come in this order. Swapping them would send
     * microphone changes down the camera path and camera changes down the microphone path.
     */
    private final Provider<SaveFlagUseCase> muteInteractorProvider;
    private final Provider<SaveFlagUseCase> audioSendUseCaseProvider;
    private final Provider<CallEntityUseCase> connectionInteractorProvider;
    private final Provider<CallDurationTimer> durationInteractorProvider;
    private final Provider<DeclineCallAction> stopUseCaseProvider;
    private final Provider<CallStatusNotifier> callStatusNotifierProvider;
    private final Provider<ErrorConsumerFactory> analyticsProvider;
    private final Provider<ChatInteractor> callStatusInteractorProvider;
    private final Provider<SendFileUseCase> uploadInteractorProvider;
    private final Provider<SaveCallEntityUseCase> muteUseCaseProvider;
    private final Provider<CallNavigator> navigatorProvider;
    private final Provider<CallEndAction> receiveVideoActionProvider;
    private final Provider<MuteAction> videoSendActionProvider;

    /**
     * Arguments are stored as given; no provider is called until injectMembers.
     */
    public CallPresenterInjector(Provider<SaveFlagUseCase> muteInteractorProvider, Provider<SaveFlagUseCase> audioSendUseCaseProvider, Provider<CallEntityUseCase> connectionInteractorProvider, Provider<CallDurationTimer> durationInteractorProvider, Provider<DeclineCallAction> stopUseCaseProvider, Provider<CallStatusNotifier> callStatusNotifierProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<ChatInteractor> callStatusInteractorProvider, Provider<SendFileUseCase> uploadInteractorProvider, Provider<SaveCallEntityUseCase> muteUseCaseProvider, Provider<CallNavigator> navigatorProvider, Provider<CallEndAction> receiveVideoActionProvider, Provider<MuteAction> videoSendActionProvider) {
        this.muteInteractorProvider = muteInteractorProvider;
        this.audioSendUseCaseProvider = audioSendUseCaseProvider;
        this.connectionInteractorProvider = connectionInteractorProvider;
        this.durationInteractorProvider = durationInteractorProvider;
        this.stopUseCaseProvider = stopUseCaseProvider;
        this.callStatusNotifierProvider = callStatusNotifierProvider;
        this.analyticsProvider = analyticsProvider;
        this.callStatusInteractorProvider = callStatusInteractorProvider;
        this.uploadInteractorProvider = uploadInteractorProvider;
        this.muteUseCaseProvider = muteUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.receiveVideoActionProvider = receiveVideoActionProvider;
        this.videoSendActionProvider = videoSendActionProvider;
    }

    /**
     * Same as the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<CallPresenter2> create(Provider<SaveFlagUseCase> muteInteractorProvider, Provider<SaveFlagUseCase> audioSendUseCaseProvider, Provider<CallEntityUseCase> connectionInteractorProvider, Provider<CallDurationTimer> durationInteractorProvider, Provider<DeclineCallAction> stopUseCaseProvider, Provider<CallStatusNotifier> callStatusNotifierProvider, Provider<ErrorConsumerFactory> analyticsProvider, Provider<ChatInteractor> callStatusInteractorProvider, Provider<SendFileUseCase> uploadInteractorProvider, Provider<SaveCallEntityUseCase> muteUseCaseProvider, Provider<CallNavigator> navigatorProvider, Provider<CallEndAction> receiveVideoActionProvider, Provider<MuteAction> videoSendActionProvider) {
        return new CallPresenterInjector(muteInteractorProvider, audioSendUseCaseProvider, connectionInteractorProvider, durationInteractorProvider, stopUseCaseProvider, callStatusNotifierProvider, analyticsProvider, callStatusInteractorProvider, uploadInteractorProvider, muteUseCaseProvider, navigatorProvider, receiveVideoActionProvider, videoSendActionProvider);
    }

    @Override
    public void injectMembers(CallPresenter2 instance) {
        // get() is called on every injection, so a provider that creates new instances gives each
        // injected presenter its own objects.
        injectMuteInteractor(instance, muteInteractorProvider.get());
        injectAudioSendUseCase(instance, audioSendUseCaseProvider.get());
        injectConnectionInteractor(instance, connectionInteractorProvider.get());
        injectDurationInteractor(instance, durationInteractorProvider.get());
        injectStopUseCase(instance, stopUseCaseProvider.get());
        injectCallStatusNotifier(instance, callStatusNotifierProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectCallStatusInteractor(instance, callStatusInteractorProvider.get());
        injectUploadInteractor(instance, uploadInteractorProvider.get());
        injectMuteUseCase(instance, muteUseCaseProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectReceiveVideoAction(instance, receiveVideoActionProvider.get());
        injectVideoSendAction(instance, videoSendActionProvider.get());
    }

    /**
     * The presenter's updateMicrophone uses this, keyed 3.
     */
    public static void injectMuteInteractor(CallPresenter2 callPresenter, SaveFlagUseCase muteInteractor) {
        callPresenter.muteInteractor = muteInteractor;
    }

    /**
     * onCameraChanged uses this with the camera button's checked state.
     */
    public static void injectAudioSendUseCase(CallPresenter2 callPresenter, SaveFlagUseCase audioSendUseCase) {
        callPresenter.audioSendUseCase = audioSendUseCase;
    }

    /**
     * Its stream drives onConnectionChanged under key 0.
     */
    public static void injectConnectionInteractor(CallPresenter2 callPresenter, CallEntityUseCase connectionInteractor) {
        callPresenter.connectionInteractor = connectionInteractor;
    }

    /**
     * Its stream feeds the call timer under key 2.
     */
    public static void injectDurationInteractor(CallPresenter2 callPresenter, CallDurationTimer durationInteractor) {
        callPresenter.durationInteractor = durationInteractor;
    }

    /**
     * closeCall runs this after the hang-up confirmation.
     */
    public static void injectStopUseCase(CallPresenter2 callPresenter, DeclineCallAction stopUseCase) {
        callPresenter.stopUseCase = stopUseCase;
    }

    /**
     * Its stream drives the mic display and the close on DISCONNECTED, under key 1.
     */
    public static void injectCallStatusNotifier(CallPresenter2 callPresenter, CallStatusNotifier callStatusNotifier) {
        callPresenter.callStatusNotifier = callStatusNotifier;
    }

    /**
     * Supplies the error consumer passed to every subscription in the presenter.
     */
    public static void injectAnalytics(CallPresenter2 callPresenter, ErrorConsumerFactory analytics) {
        callPresenter.analytics = analytics;
    }

    /**
     * Its execute stream supplies the Address used for the photo and the name on first attach.
     */
    public static void injectCallStatusInteractor(CallPresenter2 callPresenter, ChatInteractor callStatusInteractor) {
        callPresenter.callStatusInteractor = callStatusInteractor;
    }

    /**
     * uploadFile uses this for each Note the fragment forwards.
     */
    public static void injectUploadInteractor(CallPresenter2 callPresenter, SendFileUseCase uploadInteractor) {
        callPresenter.uploadInteractor = uploadInteractor;
    }

    /**
     * updateMute uses this with a FlagPair built from a single flag.
     */
    public static void injectMuteUseCase(CallPresenter2 callPresenter, SaveCallEntityUseCase muteUseCase) {
        callPresenter.muteUseCase = muteUseCase;
    }

    /**
     * Target of every close, pause and main-screen navigation in the presenter.
     */
    public static void injectNavigator(CallPresenter2 callPresenter, CallNavigator navigator) {
        callPresenter.navigator = navigator;
    }

    public static void injectReceiveVideoAction(CallPresenter2 callPresenter, CallEndAction receiveVideoAction) {
        callPresenter.receiveVideoAction = receiveVideoAction;
    }

    /**
     * The MuteAction is stored as videoSendAction and run by onEndCallClicked.
     */
    public static void injectVideoSendAction(CallPresenter2 callPresenter, MuteAction interactor) {
        callPresenter.videoSendAction = interactor;
    }
}
