/*
 * Moxy presenter for an active call. It drives CallView from several use-case streams and sends
 * the mute, camera and hang-up actions. On first attach it closes at once if finishOnAttach is
 * set. Otherwise it loads the call's address info, pushes the mute state, subscribes to connection
 * changes and turns the microphone on. Subscriptions are kept under integer keys through
 * subscribe: 0 is connection, 1 is call status, 2 is duration and 3 is microphone. showLoading
 * unsubscribes keys 1 and 2, and hideLoading recreates them. muted is the local mute state:
 * onMuteToggled flips it, and onConnectionChanged combines it with connectivity.
 */
package call.ui;

import android.annotation.SuppressLint;

import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.chat.filetransfer.SendFileUseCase;

import error.ErrorConsumerFactory;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.FlagPair;
import ru.yandex.med.call.core.entity.MutableFlag;
import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.telemed.core.interactor.ChatInteractor;

import garvavo.usecase.CallEntityUseCase;
import garvavo.usecase.SaveCallEntityUseCase;
import garvavo.usecase.SaveFlagUseCase;

import ui.mvp.LoadingPresenter;

import usecase.CallDurationTimer;
import usecase.CallEndAction;
import usecase.MuteAction;

public class CallPresenter2 extends LoadingPresenter<CallView> {

    public MuteAction videoSendAction;
    public SaveFlagUseCase muteInteractor;
    public CallEntityUseCase connectionInteractor;
    public CallDurationTimer durationInteractor;
    public CallEndAction receiveVideoAction;
    public CallStatusNotifier callStatusNotifier;
    public DeclineCallAction stopUseCase;

    public SaveCallEntityUseCase muteUseCase;
    public SaveFlagUseCase audioSendUseCase;
    public SendFileUseCase uploadInteractor;
    public ChatInteractor callStatusInteractor;

    public CallNavigator navigator;

    public ErrorConsumerFactory analytics;

    /**
     * Local mute state, false at start. Only onMuteToggled flips it.
     */
    public boolean muted = false;

    /**
     * Set by the fragment in onCreate. When true, onFirstViewAttach closes the screen and starts
     * nothing.
     */
    public boolean finishOnAttach;

    @SuppressLint("CheckResult")
    private void updateMute(boolean isCallInProgress) {
        // The button updates before the save finishes, and both FlagPair values carry the same
        // flag. For example, updateMute(true) checks the button and saves FlagPair(true, true).
        getViewState().showEnableLoudspeaker(isCallInProgress);
        // This subscription is not stored under a key, so a later updateMute does not cancel an
        // earlier save.
        muteUseCase.execute(new FlagPair(isCallInProgress, isCallInProgress)).subscribe(() -> {
        }, analytics.createErrorConsumer());
    }

    @SuppressLint("CheckResult")
    private void subscribeToCallStatus() {
        // Runs once per first attach. Each emitted Address fills in the photo and the name.
        callStatusInteractor.execute()
                .subscribe(this::onCallInfoLoaded, analytics.createErrorConsumer());
    }

    public final void updateMicrophone(boolean enable) {
        // Kept under key 3. onDestroy sends false through the same path.
        subscribe(3, muteInteractor.execute(enable).subscribe(() -> {
        }, analytics.createErrorConsumer()));
    }

    /**
     * Worked values: with muted true and the connection lost (getValue false) this calls
     * updateMute(true). Once connected, getValue is true and it calls updateMute(false) whatever
     * muted holds.
     */
    public final void onConnectionChanged(MutableFlag isConnected) throws Exception {
        updateMute(!isConnected.getValue() && muted);
    }

    public final void onDurationChanged(Long duration) throws Exception {
        getViewState().showTimer(duration);
    }

    /**
     * Reached only for DISCONNECTED statuses, which are the only ones the filter in
     * subscribeToCallEnded lets through.
     */
    public final void onCallEnded(CallInfo callInfo) throws Exception {
        navigator.close();
    }

    /**
     * Runs for every status emission, disconnected or not, because doOnNext sits before the
     * filter.
     */
    public final void onMuteChanged(CallInfo callInfo) throws Exception {
        getViewState().showMicEnabled(callInfo.isAudioEnabled());
    }

    /**
     * The address's house value is used as the photo URL and its street value as the displayed
     * name.
     */
    public final void onCallInfoLoaded(Address callInfo) throws Exception {
        getViewState().showDoctorPhoto(callInfo.getHouse());
        getViewState().showDoctorName(callInfo.getStreet());
    }

    public void onPauseClicked() {
        navigator.pauseCall();
    }

    @SuppressLint("CheckResult")
    public void uploadFile(Note note) {
        // The result is ignored and errors go to the analytics consumer; nothing is reported back
        // to the view.
        uploadInteractor.execute(note)
                .subscribe(result -> {
                }, analytics.createErrorConsumer());
    }

    /**
     * Runs the MuteAction with TRUE without waiting for it, then closes the call screen and opens
     * the main screen at once.
     */
    public void onEndCallClicked() {
        videoSendAction.execute(Boolean.TRUE).subscribe(() -> {
        }, analytics.createErrorConsumer());
        navigator.close();
        navigator.openMainScreen();
    }

    public void onCancelClicked() {
        // Only shows the confirmation. closeCall runs if the user picks the dialog's negative
        // button.
        getViewState().showHangupDialog(this::closeCall);
    }

    @SuppressLint("CheckResult")
    public final void closeCall() {
        // The decline action is not awaited: the screen closes right away whatever its outcome.
        stopUseCase.execute().subscribe(() -> {
        }, analytics.createErrorConsumer());
        navigator.close();
    }

    @SuppressLint("CheckResult")
    public void onCameraChanged(boolean enabled) {
        // Saves the camera button's checked state; the view sends it from onCameraToggled.
        audioSendUseCase.execute(enabled).subscribe(() -> {
        }, analytics.createErrorConsumer());
    }

    public final void subscribeToConnection() {
        // Key 0 is not unsubscribed anywhere in this class, so connection updates keep flowing
        // across onStop.
        subscribe(0, connectionInteractor
                .execute()
                .subscribe(this::onConnectionChanged, analytics.createErrorConsumer()));
    }

    public final void subscribeToDuration() {
        // Each emitted duration updates the timer text. showLoading drops this subscription under
        // key 2.
        subscribe(2, durationInteractor
                .execute()
                .subscribe(this::onDurationChanged, analytics.createErrorConsumer()));
    }

    public final void subscribeToCallEnded() {
        // Because doOnNext comes before filter, the mic display updates for every status, while
        // only DISCONNECTED reaches onCallEnded and closes the screen.
        subscribe(1, callStatusNotifier
                .execute()
                .doOnNext(this::onMuteChanged)
                .filter(callInfo -> callInfo.getStatus() == CallStatus.DISCONNECTED)
                .subscribe(this::onCallEnded, analytics.createErrorConsumer()));
    }

    public void setFinishOnAttach(boolean finishOnAttach) {
        this.finishOnAttach = finishOnAttach;
    }

    public void onMuteToggled() {
        // Worked example: from muted false, one tap sets muted to true, calls
        // updateMicrophone(false) and then updateMute(true). A second tap reverses both.
        muted = !muted;
        updateMicrophone(!muted);
        updateMute(muted);
    }

    /**
     * Called from the fragment's onStart. It starts streams 1 and 2 again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        subscribeToCallEnded();
        subscribeToDuration();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Called from onStop. The timer and the call-ended handling stay stopped while the screen
        // is not started.
        unsubscribe(1);
        unsubscribe(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns the microphone off as the presenter is destroyed.
        updateMicrophone(false);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // A rebuilt fragment closes here and skips all subscriptions as well as the initial
        // microphone enable.
        if (finishOnAttach) {
            navigator.close();
            return;
        }

        // The mute state reaches the view and the store before connection updates start
        // recomputing it; the microphone is turned on last.
        subscribeToCallStatus();
        updateMute(muted);
        subscribeToConnection();
        updateMicrophone(true);
    }
}
