/*
 * Drives a video call screen through RxJava streams. onFirstViewAttach either closes through the
 * router or turns video on and starts the camera and doctor streams. hideLoading and onResumed
 * start the call status, timer and remote video streams under int tags, and showLoading and
 * onPaused dispose those same three tags. Each emission becomes a CallView call through
 * getViewState, and every stream sends its failures to the consumer from analyticsTracker.
 * CallPresenterInjector fills the public fields, so injection must finish before the first view
 * attach.
 */
package garvavo.call;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import android.annotation.SuppressLint;

import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.call.actions.IsCallActiveUseCase;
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
import usecase.CallStatusInteractor;
import usecase.MuteAction;

import java.util.concurrent.TimeUnit;

public class CallPresenter2 extends LoadingPresenter<CallView> {
    /**
     * These are the tags given to subscribe and unsubscribe. LOCAL_PREVIEW_TAG holds the call
     * status stream, and subscribeToCamera passes the literal 3 rather than a constant.
     */
    private static final int LOCAL_PREVIEW_TAG = 2;
    private static final int REMOTE_VIDEO_TAG = 1;
    private static final int HIDE_BUTTONS_TAG = 4;
    private static final int TIMER_TAG = 5;

    public Scheduler ioScheduler;
    public Scheduler mainScheduler;
    public SaveFlagUseCase micInteractor;
    public CallEntityUseCase cameraInteractor;
    public DeclineCallAction callInteractor;
    public IsCallActiveUseCase connectionInteractor;
    public CallDurationTimer timerInteractor;
    public SaveCallEntityUseCase videoInteractor;
    public CallStatusInteractor remoteVideoInteractor;
    public MuteAction localPreviewInteractor;
    public ChatInteractor doctorInteractor;
    public SendFileUseCase uploadInteractor;
    public CallStatusNotifier callStateInteractor;
    public ErrorConsumerFactory analyticsTracker;

    /**
     * When setCloseOnAttach sets this, the first view attach only closes the router and starts no
     * stream.
     */
    public boolean closeOnAttach;
    /**
     * Lets showButtons and hideButtons send a view command only when visibility actually changes.
     */
    public boolean buttonsShown;
    /**
     * Starts true. toggleLocalPreview flips it before telling localPreviewInteractor, and
     * updateLocalPreview shows it.
     */
    public boolean localPreviewEnabled = true;
    public CallRouter router;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        if (this.closeOnAttach) {
            this.router.close();
        } else {
            // Video is switched on before the camera stream starts, so a camera flag that arrives
            // later can still turn it off through onCameraStateChanged.
            this.setVideoEnabled(true);
            this.subscribeToCamera();
            this.subscribeToDoctor();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Disposes exactly the three tags that hideLoading starts. The hide-buttons timer and
        // camera tag 3 keep running.
        unsubscribe(LOCAL_PREVIEW_TAG);
        unsubscribe(TIMER_TAG);
        unsubscribe(REMOTE_VIDEO_TAG);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The button timer restarts before the streams, so the controls appear as soon as loading
        // ends.
        this.showButtonsAndSchedule();
        this.subscribeToCallStatus();
        this.subscribeToTimer();
        this.subscribeToRemoteVideo();
    }

    /**
     * The screen is shown again: the streams that onPaused stopped restart, and the buttons show
     * with a fresh hide timer.
     */
    public void onResumed() {
        this.showButtonsAndSchedule();
        this.subscribeToCallStatus();
        this.subscribeToTimer();
        this.subscribeToRemoteVideo();
    }

    public void onPaused() {
        // Uses the same three tags as showLoading, which onResumed restarts.
        unsubscribe(LOCAL_PREVIEW_TAG);
        unsubscribe(TIMER_TAG);
        unsubscribe(REMOTE_VIDEO_TAG);
    }

    public final void subscribeToRemoteVideo() {
        subscribe(REMOTE_VIDEO_TAG, this.remoteVideoInteractor.execute()
                .subscribe(this::onRemoteVideoChanged,
                        this.analyticsTracker.createErrorConsumer()));

    }

    private void subscribeToCallStatus() {
        // Every CallInfo updates the mic indicator in doOnNext before the filter, and only a
        // DISCONNECTED status reaches onCallDisconnected. For CONNECTED then DISCONNECTED, both
        // emissions set the mic icon and only the second closes the router.
        subscribe(LOCAL_PREVIEW_TAG, this.callStateInteractor.execute()
                .doOnNext(this::onMicChanged)
                .filter(callInfo -> callInfo.getStatus() == CallStatus.DISCONNECTED)
                .subscribe(this::onCallDisconnected, this.analyticsTracker.createErrorConsumer()));
    }

    private void subscribeToTimer() {
        subscribe(TIMER_TAG, this.timerInteractor.execute().subscribe(this::onTimerTick,
                this.analyticsTracker.createErrorConsumer()));
    }

    @SuppressLint("CheckResult")
    private void subscribeToDoctor() {
        // Not stored under a tag, so neither showLoading nor onPaused disposes it.
        this.doctorInteractor
                .execute()
                .subscribe(this::onDoctorLoaded, this.analyticsTracker.createErrorConsumer());
    }

    private void subscribeToCamera() {
        subscribe(3, this.cameraInteractor.execute()
                .subscribe(this::onCameraStateChanged,
                        this.analyticsTracker.createErrorConsumer()));
    }

    public void subscribeToConnection() {
        // A false value ends the call, and each true value flips the local preview.
        this.connectionInteractor.execute().subscribe(this::onConnectionChanged, this.analyticsTracker.createErrorConsumer());
    }

    public void sendEvent(Note event) {
        // The emitted value is ignored, and only failures reach the error consumer.
        this.uploadInteractor
                .execute(event)
                .subscribe(a -> {/*nothing*/}, this.analyticsTracker.createErrorConsumer());
    }

    public boolean isLocalPreviewEnabled() {
        return this.localPreviewEnabled;
    }

    public void onBackPressed() {
        this.router.navigateBack();
    }

    public void setMicEnabled(boolean enabled) {
        this.micInteractor.execute(enabled).subscribe(() -> {/*nothing*/}, this.analyticsTracker.createErrorConsumer());
    }

    public void setCloseOnAttach(boolean closeOnAttach) {
        this.closeOnAttach = closeOnAttach;
    }

    public void showHangupDialog() {
        // The dialog gets hangUp as its callback, so confirming declines the call and closes the
        // screen.
        this.getViewState().showHangupDialog(this::hangUp);
    }

    /**
     * Declared to throw Exception so toggleLocalPreview can pass it as the completion action.
     */
    public final void updateLocalPreview() throws Exception {
        this.getViewState().showLocalPreview(this.localPreviewEnabled);
    }

    public final void showButtons() {
        if (!this.buttonsShown) {
            this.buttonsShown = true;
            this.getViewState().showButtons();
        }
    }

    public final void hideButtons() {
        if (this.buttonsShown) {
            this.buttonsShown = false;
            this.getViewState().hideButtons();
        }
    }

    public void showButtonsAndSchedule() {
        this.scheduleButtonsHide();
    }

    private void onDoctorLoaded(Address doctor) throws Exception {
        // The address's house value is shown as the photo and its street value as the name.
        this.getViewState().showDoctorPhoto(doctor.getHouse());
        this.getViewState().showDoctorName(doctor.getStreet());
    }

    public final void onCallDisconnected(CallInfo callInfo) throws Exception {
        this.router.close();
    }

    public final void onRemoteVideoChanged(Boolean enabled) throws Exception {
        this.getViewState().showDoctorVideo(enabled);
    }

    public final void onHideTimeout(Integer __) throws Exception {
        this.hideButtons();
    }

    private void onMicChanged(CallInfo callInfo) throws Exception {
        this.getViewState().showMicEnabled(callInfo.isAudioEnabled());
    }

    public final void onTimerTick(Long timeSeconds) throws Exception {
        this.getViewState().showTimer(timeSeconds);
    }

    public final void onCameraStateChanged(MutableFlag status) throws Exception {
        // The mapping is inverted: a flag value of true turns video off, and false turns it on.
        this.setVideoEnabled(!status.getValue());
    }

    public final void onConnectionChanged(Boolean connected) throws Exception {
        // Two true values in a row turn the preview off and then on again, because each one flips
        // localPreviewEnabled.
        if (!connected) {
            this.endCall();
        } else {
            this.toggleLocalPreview();
        }
    }

    // Shows the buttons and hides them again after three seconds
    public final void scheduleButtonsHide() {
        this.showButtons();
        // observeOn moves the delayed emission onto mainScheduler, so onHideTimeout and
        // hideButtons run there.
        this.subscribe(HIDE_BUTTONS_TAG, Observable.just(1).delay(3L, TimeUnit.SECONDS)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(this::onHideTimeout, this.analyticsTracker.createErrorConsumer()));
    }

    public void hangUp() {
        // The router closes right away and does not wait for the decline to complete.
        this.callInteractor.execute().subscribe(() -> {/*nothing*/}, this.analyticsTracker.createErrorConsumer());
        this.router.close();
    }

    @SuppressLint("CheckResult")
    public final void endCall() {
        // Sends false through the same action that toggleLocalPreview uses but leaves
        // localPreviewEnabled unchanged. release runs after close.
        this.localPreviewInteractor.execute(Boolean.FALSE).subscribe(() -> {/*nothing*/}, this.analyticsTracker.createErrorConsumer());
        this.router.close();
        this.router.release();
    }

    public final void toggleLocalPreview() {
        // The flag flips first so the interactor gets the new value. Starting from true,
        // execute(false) runs, and on completion updateLocalPreview shows false.
        this.localPreviewEnabled = !this.localPreviewEnabled;
        this.localPreviewInteractor
                .execute(this.localPreviewEnabled)
                .subscribe(this::updateLocalPreview, this.analyticsTracker.createErrorConsumer());
    }

    public void setVideoEnabled(boolean enabled) {
        // The second FlagPair value is always false here.
        this.videoInteractor.execute(new FlagPair(enabled, false))
                .subscribe(() -> {/*do nothing*/}, this.analyticsTracker.createErrorConsumer());
    }
}
