/*
 * Dagger members injector for CallPresenter. It holds one Provider per dependency and, in
 * injectMembers, assigns each provider's value to the matching public field of the presenter. Each
 * static inject method sets a single field, so code that needs only one dependency set can call it
 * directly. Provider names and field names differ in places, which matters when adding or renaming
 * a dependency.
 */
package ru.yandex.garvavo.ui.call;

import javax.inject.Provider;

import error.ErrorConsumerFactory;

import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;

import ru.yandex.telemed.core.interactor.ChatInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractor;

import dagger.MembersInjector;

import app.call.actions.CallStatusNotifier;
import app.call.actions.PlayAlarmSoundAction;

public final class CallPresenterInjector implements MembersInjector<CallPresenter> {
    private final Provider<PlayAlarmSoundAction> callEventsProvider;
    private final Provider<ErrorConsumerFactory> errorHandlerProvider;
    private final Provider<ChatInteractor> mediaSessionInteractorProvider;
    private final Provider<CallStatusNotifier> callStatusInteractorProvider;
    private final Provider<MapPermissionsWithEntitiesUseCase> permissionListProvider;
    private final Provider<CheckPermissionsUseCase> permissionStateProvider;
    private final Provider<MissingPermissionsUseCase> permissionRequestProvider;
    private final Provider<CallRouter> routerProvider;
    private final Provider<SessionMediaTypeInteractor> mediaTypeProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public CallPresenterInjector(Provider<PlayAlarmSoundAction> callEventsProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<ChatInteractor> mediaSessionInteractorProvider, Provider<CallStatusNotifier> callStatusInteractorProvider, Provider<MapPermissionsWithEntitiesUseCase> permissionListProvider, Provider<CheckPermissionsUseCase> permissionStateProvider, Provider<MissingPermissionsUseCase> permissionRequestProvider, Provider<CallRouter> routerProvider, Provider<SessionMediaTypeInteractor> mediaTypeProvider) {
        this.callEventsProvider = callEventsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mediaSessionInteractorProvider = mediaSessionInteractorProvider;
        this.callStatusInteractorProvider = callStatusInteractorProvider;
        this.permissionListProvider = permissionListProvider;
        this.permissionStateProvider = permissionStateProvider;
        this.permissionRequestProvider = permissionRequestProvider;
        this.routerProvider = routerProvider;
        this.mediaTypeProvider = mediaTypeProvider;
    }

    @Override
    public void injectMembers(CallPresenter instance) {
        // Each provider's get is called once per injectMembers call; whether that returns a new
        // object or a shared one depends on how it is bound.
        injectCallEvents(instance, callEventsProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMediaSessionInteractor(instance, mediaSessionInteractorProvider.get());
        injectCallStatusInteractor(instance, callStatusInteractorProvider.get());
        injectPermissionList(instance, permissionListProvider.get());
        injectPermissionState(instance, permissionStateProvider.get());
        injectPermissionRequest(instance, permissionRequestProvider.get());
        injectRouter(instance, routerProvider.get());
        // mediaTypeProvider fills mediaTypeInteractor, not the presenter's mediaType field, which
        // requestPermissions sets at runtime.
        injectMediaType(instance, mediaTypeProvider.get());
    }

    /**
     * Fills callEventsInteractor, whose stream the presenter subscribes to under key 2.
     */
    public static void injectCallEvents(CallPresenter instance, PlayAlarmSoundAction callEvents) {
        instance.callEventsInteractor = callEvents;
    }

    /**
     * Supplies the error consumer used by every presenter subscription except the media type
     * stream.
     */
    public static void injectErrorHandler(CallPresenter instance, ErrorConsumerFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fills mediaSessionInteractor, whose stream supplies the Address used for the photo.
     */
    public static void injectMediaSessionInteractor(CallPresenter instance, ChatInteractor mediaSessionInteractor) {
        instance.mediaSessionInteractor = mediaSessionInteractor;
    }

    /**
     * Fills callStatusInteractor, the source for the disconnect watch under key 1.
     */
    public static void injectCallStatusInteractor(CallPresenter instance, CallStatusNotifier callStatusInteractor) {
        instance.callStatusInteractor = callStatusInteractor;
    }

    /**
     * Fills permissionListInteractor, whose per-permission results go to onPermissionsResult.
     */
    public static void injectPermissionList(CallPresenter instance, MapPermissionsWithEntitiesUseCase permissionList) {
        instance.permissionListInteractor = permissionList;
    }

    /**
     * Fills permissionStateInteractor, used for the first granted check.
     */
    public static void injectPermissionState(CallPresenter instance, CheckPermissionsUseCase permissionState) {
        instance.permissionStateInteractor = permissionState;
    }

    /**
     * Fills permissionRequestInteractor, which asks for missing permissions under key 3.
     */
    public static void injectPermissionRequest(CallPresenter instance, MissingPermissionsUseCase permissionRequest) {
        instance.permissionRequestInteractor = permissionRequest;
    }

    /**
     * Fills the router that closes the screen, starts calls and opens settings.
     */
    public static void injectRouter(CallPresenter instance, CallRouter router) {
        instance.router = router;
    }

    public static void injectMediaType(CallPresenter instance, SessionMediaTypeInteractor mediaType) {
        instance.mediaTypeInteractor = mediaType;
    }

}
