/*
 * Drives the incoming call screen. While the screen is started, it keeps a session subscription
 * and follows call status, closing the screen on DISCONNECTED. Accepting reads the session media
 * type and checks the permissions that type needs, requesting any that are missing. Once all are
 * granted, it opens the call screen of the matching CallType through CallRouter and closes this
 * one. An unmapped media type or a failed lookup shows an error whose action closes the screen.
 * Declining runs the decline action only when a call status is known, and the screen closes on
 * every path.
 */
package ru.yandex.garvavo.ui.push.call;

import android.annotation.SuppressLint;

import app.call.actions.DeclineCallAction;

import error.ErrorConsumerFactory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;

import app.presenter.MapDisposablePresenter;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.telemed.core.interactor.DoctorEnteredInteractor;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractor;
import ru.yandex.telemed.core.utils.PermissionUtils;

import usecase.CallRecordAction;

public class DoctorCallPresenter extends MapDisposablePresenter<DoctorCallView> {

    public static final String TAG = DoctorCallPresenter.class.getName();

    /**
     * Any media type not listed here, including null, leads to the unsupported-call error.
     */
    public static final Map<SessionMediaType, CallType> MEDIA_CALL_TYPES =
            Collections.unmodifiableMap(new HashMap<SessionMediaType, CallType>() {{
                put(SessionMediaType.VIDEO, CallType.VIDEO);
                put(SessionMediaType.AUDIO, CallType.AUDIO);
            }});
    /**
     * Ids passed to subscribe and unsubscribe, one per stream. Only SESSION and CALL_RECORD are
     * released by stopObserving.
     */
    private static final int SUBSCRIBE_SESSION_ID = 1;
    private static final int SUBSCRIBE_CALL_RECORD_ID = 2;
    private static final int SUBSCRIBE_CALL_ACCEPT_ID = 3;

    private static final int SUBSCRIBE_PERMISSION_CHECK_ID = 4;
    private static final int SUBSCRIBE_PERMISSION_REQUEST_ID = 5;
    private static final int SUBSCRIBE_PERMISSION_OBSERVE_ID = 6;
    private static final int SUBSCRIBE_MEDIA_TYPE_ID = 7;

    public SessionListInteractor callInteractor;

    public SessionMediaTypeInteractor mediaTypeInteractor;

    public CheckPermissionsUseCase checkPermissionInteractor;

    public MissingPermissionsUseCase requestPermissionInteractor;

    public MapPermissionsWithEntitiesUseCase observePermissionInteractor;

    public DeclineCallAction callAcceptInteractor;

    public ErrorConsumerFactory schedulers;

    public DoctorEnteredInteractor sessionInteractor;

    public CallRecordAction callStatusInteractor;

    public CallRouter callRouter;

    public Session session;
    /**
     * Last CallInfo from the call status stream. While it is still null, onDeclineCall closes
     * without running the decline action.
     */
    public CallInfo currentCall;
    /**
     * Null until requestPermissions stores it. observePermissionResults and onRetryPermissions
     * read it from here.
     */
    public SessionMediaType mediaType;

    public void setSession(Session session) {
        this.session = session;
    }

    @Override
    public void onFirstViewAttach() {
        // session is dereferenced in loadDoctorPhoto, so setSession must have run before the first
        // attach.
        getViewState().setWake(true);
        observePermissionResults();
        loadDoctorPhoto(session);
    }

    public void startObserving() {
        subscribeToSession();
        subscribeToCallStatus();
    }

    public void stopObserving() {
        unsubscribeFromSession();
        unsubscribeFromCallStatus();
    }

    public final void loadDoctorPhoto(Session session) {
        // No photo is shown when the session has no doctor.
        if (session.getDoctor() != null) {
            getViewState().showDoctorPhoto(session.getDoctor().getBigPhoto());
        }
    }

    private void startCallForMediaType(SessionMediaType mediaType) {
        if (MEDIA_CALL_TYPES.containsKey(mediaType)) {
            startCall(MEDIA_CALL_TYPES.get(mediaType));
        } else {
            showUnsupportedCallError();
        }
    }

    public final void showUnsupportedCallError() {
        getViewState().showError(new IllegalStateException("Unsupported call type"), this::closeScreen);
    }

    public final void subscribeToSession() {
        // The emitted value is ignored, and only errors reach the error consumer.
        subscribe(SUBSCRIBE_SESSION_ID,
                sessionInteractor.execute(null)
                .subscribe(garvavoUser -> {}, schedulers.createErrorConsumer()));
    }

    public final void subscribeToCallStatus() {
        subscribe(SUBSCRIBE_CALL_RECORD_ID,
                callStatusInteractor.execute().subscribe(this::onCallStatusChanged,
                        schedulers.createErrorConsumer()));
    }

    private void requestPermissions(SessionMediaType mediaType) {
        // mediaType is stored before the observer is re-subscribed, so the new observer is built
        // for this type's permissions and onPermissionsResult starts the call for it.
        this.mediaType = mediaType;
        observePermissionResults();
        subscribe(SUBSCRIBE_PERMISSION_REQUEST_ID,
                requestPermissionInteractor.execute(
                        PermissionUtils.permissionsFor(mediaType)).subscribe(
                        () -> {}, schedulers.createErrorConsumer()));
    }

    private void observePermissionResults() {
        subscribe(SUBSCRIBE_PERMISSION_OBSERVE_ID,
                observePermissionInteractor.execute(PermissionUtils.permissionsFor(mediaType))
                        .subscribe(this::onPermissionsResult, schedulers.createErrorConsumer()));
    }

    private void checkPermissions(SessionMediaType mediaType) {
        subscribe(SUBSCRIBE_PERMISSION_CHECK_ID,
                checkPermissionInteractor.execute(
                        PermissionUtils.permissionsFor(mediaType)).subscribe(
                                (b1) -> onPermissionCheckResult(mediaType, b1),
                                schedulers.createErrorConsumer()));
    }

    public final void closeScreen() {
        callRouter.close();
    }

    public final void onPermissionsResult(List callPermissions) throws Exception {
        // When all are granted, the call starts for the stored mediaType. Otherwise the view
        // offers a retry.
        if (PermissionUtils.allGranted(callPermissions)) {
            startCallForMediaType(mediaType);
        } else {
            getViewState().showPermissionRequired();
        }
    }

    public final void unsubscribeFromSession() {
        unsubscribe(SUBSCRIBE_SESSION_ID);
    }

    public final void unsubscribeFromCallStatus() {
        unsubscribe(SUBSCRIBE_CALL_RECORD_ID);
    }

    public final void onCallStatusChanged(CallInfo callInfo) throws Exception {
        currentCall = callInfo;
        // Any other status only updates currentCall.
        if (CallStatus.DISCONNECTED.equals(callInfo.getStatus())) {
            callRouter.close();
        }
    }

    public final void onPermissionCheckResult(SessionMediaType mediaType, Boolean granted)
            throws Exception {
        if (!granted) {
            requestPermissions(mediaType);
        } else {
            startCallForMediaType(mediaType);
        }
    }

    public final void startCall(CallType type) {
        // The call screen is opened before this screen is closed through the same router.
        callRouter.openCallScreen(session, type);
        callRouter.close();
    }

    @SuppressLint("CheckResult")
    public void onAcceptCall() {
        // Kept in its own subscription slot, so stopObserving does not cancel it; it is
        // released when the presenter is destroyed.
        subscribe(SUBSCRIBE_MEDIA_TYPE_ID,
                mediaTypeInteractor.execute().subscribe(this::checkPermissions, this::onAcceptError));
    }

    public final void onAcceptError(Throwable t) throws Exception {
        // Any failure reading the media type is shown as the unsupported-call error.
        showUnsupportedCallError();
    }

    public void onDeclineCall() {
        // With no call status received yet, the screen closes directly.
        if (currentCall != null) {
            // Progress stays on until the decline action completes or fails. Both outcomes hide it
            // and close the screen.
            getViewState().showProgress(true);
            subscribe(SUBSCRIBE_CALL_ACCEPT_ID, callAcceptInteractor.execute()
                    .subscribe(this::onAcceptSuccess, this::onAcceptFailure));
        } else {
            callRouter.close();
        }
    }

    public final void onAcceptSuccess() throws Exception {
        getViewState().showProgress(false);
        callRouter.close();
    }

    public final void onAcceptFailure(Throwable throwable) throws Exception {
        // The failure is only logged through Sentry and then handled like success.
        SentryLogcatAdapter.e(TAG, "onError: ", throwable);
        getViewState().showProgress(false);
        callRouter.close();
    }

    public void onRetryPermissions() {
        // Uses the mediaType stored by requestPermissions.
        checkPermissions(mediaType);
    }
}
