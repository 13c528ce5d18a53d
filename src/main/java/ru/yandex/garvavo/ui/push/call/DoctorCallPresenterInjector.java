/*
 * Dagger members injector for DoctorCallPresenter. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it into the matching public field of the
 * presenter. The static setters do the single-field assignments and can also be called on their
 * own.
 */
package ru.yandex.garvavo.ui.push.call;

import javax.inject.Provider;

import app.call.actions.DeclineCallAction;

import error.ErrorConsumerFactory;

import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;

import ru.yandex.telemed.core.interactor.DoctorEnteredInteractor;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractor;

import dagger.MembersInjector;

import usecase.CallRecordAction;

public final class DoctorCallPresenterInjector implements MembersInjector<DoctorCallPresenter> {
    /**
     * Providers are stored, not resolved, so values are obtained only when injectMembers runs. A
     * scoped provider may hand out a shared instance.
     */
    private final Provider<DeclineCallAction> callAcceptInteractorProvider;
    private final Provider<ErrorConsumerFactory> schedulersProvider;
    private final Provider<MapPermissionsWithEntitiesUseCase> observePermissionInteractorProvider;
    private final Provider<CheckPermissionsUseCase> checkPermissionInteractorProvider;
    private final Provider<MissingPermissionsUseCase> requestPermissionInteractorProvider;
    private final Provider<CallRouter> callRouterProvider;
    private final Provider<SessionListInteractor> callInteractorProvider;
    private final Provider<SessionMediaTypeInteractor> mediaTypeInteractorProvider;
    private final Provider<DoctorEnteredInteractor> sessionInteractorProvider;
    private final Provider<CallRecordAction> callStatusInteractorProvider;

    /**
     * All ten Provider types are distinct, so passing arguments in the wrong order fails to
     * compile instead of silently crossing fields.
     */
    public DoctorCallPresenterInjector(Provider<DeclineCallAction> callAcceptInteractorProvider, Provider<ErrorConsumerFactory> schedulersProvider, Provider<MapPermissionsWithEntitiesUseCase> observePermissionInteractorProvider, Provider<CheckPermissionsUseCase> checkPermissionInteractorProvider, Provider<MissingPermissionsUseCase> requestPermissionInteractorProvider, Provider<CallRouter> callRouterProvider, Provider<SessionListInteractor> callInteractorProvider, Provider<SessionMediaTypeInteractor> mediaTypeInteractorProvider, Provider<DoctorEnteredInteractor> sessionInteractorProvider, Provider<CallRecordAction> callStatusInteractorProvider) {
        this.callAcceptInteractorProvider = callAcceptInteractorProvider;
        this.schedulersProvider = schedulersProvider;
        this.observePermissionInteractorProvider = observePermissionInteractorProvider;
        this.checkPermissionInteractorProvider = checkPermissionInteractorProvider;
        this.requestPermissionInteractorProvider = requestPermissionInteractorProvider;
        this.callRouterProvider = callRouterProvider;
        this.callInteractorProvider = callInteractorProvider;
        this.mediaTypeInteractorProvider = mediaTypeInteractorProvider;
        this.sessionInteractorProvider = sessionInteractorProvider;
        this.callStatusInteractorProvider = callStatusInteractorProvider;
    }

    @Override
    public void injectMembers(DoctorCallPresenter instance) {
        // Each get() runs once per injectMembers call, in this order. Only the ten dependency
        // fields are written, and session, currentCall and mediaType keep their values.
        setCallAcceptInteractor(instance, callAcceptInteractorProvider.get());
        setSchedulers(instance, schedulersProvider.get());
        setObservePermissionInteractor(instance, observePermissionInteractorProvider.get());
        setCheckPermissionInteractor(instance, checkPermissionInteractorProvider.get());
        setRequestPermissionInteractor(instance, requestPermissionInteractorProvider.get());
        setCallRouter(instance, callRouterProvider.get());
        setCallInteractor(instance, callInteractorProvider.get());
        setMediaTypeInteractor(instance, mediaTypeInteractorProvider.get());
        setSessionInteractor(instance, sessionInteractorProvider.get());
        setCallStatusInteractor(instance, callStatusInteractorProvider.get());
    }


    /**
     * DeclineCallAction lands in the field named callAcceptInteractor, which the presenter runs
     * when the user declines.
     */
    public static void setCallAcceptInteractor(DoctorCallPresenter instance, DeclineCallAction callAcceptInteractor) {
        instance.callAcceptInteractor = callAcceptInteractor;
    }

    /**
     * Stored as schedulers. The presenter uses it only to create error consumers.
     */
    public static void setSchedulers(DoctorCallPresenter instance,
            ErrorConsumerFactory schedulers) {
        instance.schedulers = schedulers;
    }

    /**
     * Feeds observePermissionResults, whose results go to onPermissionsResult.
     */
    public static void setObservePermissionInteractor(DoctorCallPresenter instance,
            MapPermissionsWithEntitiesUseCase observePermissionInteractor) {
        instance.observePermissionInteractor = observePermissionInteractor;
    }

    /**
     * Used by checkPermissions, whose Boolean result chooses between starting the call and
     * requesting permissions.
     */
    public static void setCheckPermissionInteractor(DoctorCallPresenter instance,
            CheckPermissionsUseCase checkPermissionInteractor) {
        instance.checkPermissionInteractor = checkPermissionInteractor;
    }

    /**
     * Used by requestPermissions to ask for the permissions of the chosen media type.
     */
    public static void setRequestPermissionInteractor(DoctorCallPresenter instance,
            MissingPermissionsUseCase requestPermissionInteractor) {
        instance.requestPermissionInteractor = requestPermissionInteractor;
    }

    /**
     * The router that opens the call screen and closes this one.
     */
    public static void setCallRouter(DoctorCallPresenter instance,
            CallRouter callRouter) {
        instance.callRouter = callRouter;
    }

    public static void setCallInteractor(DoctorCallPresenter instance,
            SessionListInteractor callInteractor) {
        instance.callInteractor = callInteractor;
    }

    /**
     * Supplies the media type read when the user accepts.
     */
    public static void setMediaTypeInteractor(
            DoctorCallPresenter instance,
            SessionMediaTypeInteractor mediaTypeInteractor) {
        instance.mediaTypeInteractor = mediaTypeInteractor;
    }

    /**
     * DoctorEnteredInteractor is stored as sessionInteractor and backs the session subscription
     * made by startObserving.
     */
    public static void setSessionInteractor(
            DoctorCallPresenter instance,
            DoctorEnteredInteractor sessionInteractor) {
        instance.sessionInteractor = sessionInteractor;
    }

    /**
     * CallRecordAction is stored as callStatusInteractor. Its CallInfo stream drives
     * onCallStatusChanged.
     */
    public static void setCallStatusInteractor(
            DoctorCallPresenter instance,
            CallRecordAction callStatusInteractor) {
        instance.callStatusInteractor = callStatusInteractor;
    }
}
