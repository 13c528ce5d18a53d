/*
 * Drives the call screen: it loads the photo on first attach, turns the session media type into a
 * permission check, asks for missing permissions, and starts an audio or video call through
 * CallRouter once all are granted. Each RxJava subscription is kept under a numbered key: 1 for
 * disconnects, 2 for call events, 3 for the permission request, 4 for permission checks and
 * results, and 5 for the media type stream. showLoading and hideLoading stop and start keys 1 and
 * 2, and a disconnect closes the screen.
 */
package ru.yandex.garvavo.ui.call;

import android.annotation.SuppressLint;

import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.mvp.LoadingPresenter;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.telemed.core.interactor.ChatInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractor;
import ru.yandex.telemed.core.utils.PermissionUtils;

import app.call.actions.CallStatusNotifier;
import app.call.actions.PlayAlarmSoundAction;

import error.ErrorConsumerFactory;

public class CallPresenter extends LoadingPresenter<CallView> {

    /**
     * Only VIDEO and AUDIO have a call type; any other media type, or null, misses the map and
     * startCall reports an error.
     */
    public static final Map<SessionMediaType, CallType> CALL_TYPE_BY_MEDIA_TYPE =
            Collections.unmodifiableMap(new HashMap<SessionMediaType, CallType>() {{
                put(SessionMediaType.VIDEO, CallType.VIDEO);
                put(SessionMediaType.AUDIO, CallType.AUDIO);
            }});

    public ChatInteractor mediaSessionInteractor;

    public ErrorConsumerFactory errorHandler;

    public CallStatusNotifier callStatusInteractor;

    public PlayAlarmSoundAction callEventsInteractor;

    public MapPermissionsWithEntitiesUseCase permissionListInteractor;

    public CheckPermissionsUseCase permissionStateInteractor;

    public MissingPermissionsUseCase permissionRequestInteractor;

    public SessionMediaTypeInteractor mediaTypeInteractor;

    /**
     * Set by the fragment from restored state and read once in onFirstViewAttach.
     */
    public boolean closeOnAttach;
    /**
     * Remembered by requestPermissions because onPermissionsResult receives only the permission
     * list and still has to know which call to start.
     */
    public SessionMediaType mediaType;

    public CallRouter router;

    @Override
    public void showLoading() {
        super.showLoading();
        // Disposes the call event and disconnect subscriptions that hideLoading started.
        unsubscribe(2);
        unsubscribe(1);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        observeDisconnect();
        observeCallEvents();
    }

    /**
     * Stored under key 5, so showLoading leaves it running and the presenter's destroy releases it.
     * Stream errors go to showCallError rather than to errorHandler.
     */
    public void observeMediaType() {
        subscribe(5, mediaTypeInteractor.execute()
                .subscribe(this::checkPermissions, this::showCallError));
    }

    public void onSettingsClick() {
        router.openPermissionSettings();
    }

    public void setCloseOnAttach(boolean closeOnAttach) {
        this.closeOnAttach = closeOnAttach;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // A recreated screen closes at once; otherwise the photo starts loading.
        if (closeOnAttach) {
            router.close();
        } else {
            observePhoto();
        }
    }

    @SuppressLint("CheckResult")
    private void observePhoto() {
        mediaSessionInteractor
                .execute()
                .subscribe(this::showPhoto, errorHandler.createErrorConsumer());
    }

    public final void showPhoto(Address address) throws Exception {
        // The photo URL passed to the view is the house value of the emitted Address.
        getViewState().setPhoto(address.getHouse());
    }

    public final void checkPermissions(SessionMediaType mediaType) {
        // Checks the permissions for this media type under key 4; the result either starts the
        // call or goes on to request them.
        subscribe(4, permissionStateInteractor
                .execute(PermissionUtils.permissionsFor(mediaType))
                .subscribe(
                        granted -> onPermissionChecked(mediaType, granted),
                        errorHandler.createErrorConsumer())
        );
    }

    public final void onPermissionChecked(SessionMediaType mediaType, Boolean granted) throws Exception {
        if (!granted) {
            requestPermissions(mediaType);
        } else {
            startCall(mediaType);
        }
    }

    // remembers the media type and requests the permissions it needs
    public final void requestPermissions(SessionMediaType mediaType) {
        this.mediaType = mediaType;
        observePermissionList();
        // The request's completion does nothing here; its outcome arrives through the key 4
        // subscription opened just before.
        subscribe(3, permissionRequestInteractor
                .execute(PermissionUtils.permissionsFor(mediaType))
                .subscribe(
                        () -> {
                        },
                        errorHandler.createErrorConsumer())
        );
    }

    // watches the permission results and starts the call once all are granted
    public final void observePermissionList() {
        // Reads the mediaType field, so that field must already be set, as requestPermissions
        // does; this reuses key 4 from checkPermissions.
        subscribe(4, permissionListInteractor
                .execute(PermissionUtils.permissionsFor(mediaType))
                .subscribe(this::onPermissionsResult, errorHandler.createErrorConsumer())
        );
    }

    public final void onPermissionsResult(List permissions) throws Exception {
        // If any permission is still missing, the view shows the prompt whose retry reruns the
        // media type check.
        if (PermissionUtils.allGranted(permissions)) {
            startCall(mediaType);
        } else {
            getViewState().showPermissionRequired();
        }
    }

    public final void startCall(SessionMediaType mediaType) {
        // For example, AUDIO maps to CallType.AUDIO and the router starts an audio call.
        if (CALL_TYPE_BY_MEDIA_TYPE.containsKey(mediaType)) {
            router.startCall(CALL_TYPE_BY_MEDIA_TYPE.get(mediaType));
        } else {
            showCallError(new IllegalStateException("Unsupported call type"));
        }
    }

    public final void showCallError(Throwable error) {
        // The view gets an error whose action opens permission settings.
        getViewState().showError(new IllegalStateException("Unsupported call type", error), this::openSettingsAfterError);
    }

    public final void openSettingsAfterError() {
        router.openPermissionSettings();
    }

    // скрываем экран, когда звонок разорван
    public final void observeDisconnect() {
        subscribe(1, callStatusInteractor
                .execute()
                .filter(callInfo -> callInfo.getStatus() == CallStatus.DISCONNECTED)
                .subscribe(this::onCallDisconnected, errorHandler.createErrorConsumer()));
    }

    public final void onCallDisconnected(CallInfo __) throws Exception {
        router.close();
    }

    public final void observeCallEvents() {
        // Emitted events are ignored; the subscription only keeps the stream active between
        // hideLoading and showLoading.
        subscribe(2, callEventsInteractor
                .execute()
                .subscribe(event -> {}, errorHandler.createErrorConsumer()));
    }
}
