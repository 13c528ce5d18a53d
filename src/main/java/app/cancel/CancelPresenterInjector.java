/*
 * Fills CancelPresenter's public dependency fields from seven javax.inject providers, as a Dagger
 * MembersInjector. The constructor and the static create factory only store the providers. On each
 * injection, injectMembers calls get() on every provider and passes the result to a static setter
 * that assigns the matching presenter field. Provider names follow the value types, while the
 * presenter fields have other names: the ErrorConsumerFactory goes to notifications, the
 * NotificationCenter to resources and the MessageProcessor to analytics.
 */
package app.cancel;

import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.usecase2.PresenceEventsUseCase;
import error.ErrorConsumerFactory;

import ru.yandex.telemed.core.interactor.CancelReasonInteractor;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;

import dagger.MembersInjector;

public final class CancelPresenterInjector implements MembersInjector<CancelPresenter> {
    /**
     * Every provider is read again on each injectMembers call, so what a presenter receives
     * depends on each provider's own scoping.
     */
    private final javax.inject.Provider<CancelReasonInteractor> cancelReasonInteractorProvider;
    private final javax.inject.Provider<PresenceEventsUseCase> sessionManagerProvider;
    private final javax.inject.Provider<EndSessionInteractor> cancelSessionInteractorProvider;
    private final javax.inject.Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
    private final javax.inject.Provider<NotificationCenter> notificationCenterProvider;
    private final javax.inject.Provider<CancelNavigator> cancelNavigatorProvider;
    private final javax.inject.Provider<MessageProcessor> messageProcessorProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public CancelPresenterInjector(javax.inject.Provider<CancelReasonInteractor> cancelReasonInteractorProvider, javax.inject.Provider<PresenceEventsUseCase> sessionManagerProvider, javax.inject.Provider<EndSessionInteractor> cancelSessionInteractorProvider, javax.inject.Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, javax.inject.Provider<NotificationCenter> notificationCenterProvider, javax.inject.Provider<CancelNavigator> cancelNavigatorProvider, javax.inject.Provider<MessageProcessor> messageProcessorProvider) {
        this.cancelReasonInteractorProvider = cancelReasonInteractorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.cancelSessionInteractorProvider = cancelSessionInteractorProvider;
        this.errorConsumerFactoryProvider = errorConsumerFactoryProvider;
        this.notificationCenterProvider = notificationCenterProvider;
        this.cancelNavigatorProvider = cancelNavigatorProvider;
        this.messageProcessorProvider = messageProcessorProvider;
    }

    /**
     * Same as calling the constructor with the same seven providers in the same order.
     */
    public static CancelPresenterInjector create(javax.inject.Provider<CancelReasonInteractor> cancelReasonInteractorProvider, javax.inject.Provider<PresenceEventsUseCase> sessionManagerProvider, javax.inject.Provider<EndSessionInteractor> cancelSessionInteractorProvider, javax.inject.Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, javax.inject.Provider<NotificationCenter> notificationCenterProvider, javax.inject.Provider<CancelNavigator> cancelNavigatorProvider, javax.inject.Provider<MessageProcessor> messageProcessorProvider) {
        return new CancelPresenterInjector(cancelReasonInteractorProvider, sessionManagerProvider, cancelSessionInteractorProvider, errorConsumerFactoryProvider, notificationCenterProvider, cancelNavigatorProvider, messageProcessorProvider);
    }

    @Override
    public void injectMembers(CancelPresenter instance) {
        // The order of these calls has no effect, because each setter writes a different field and
        // none calls into the presenter. Injection must finish before the first view attach, since
        // onFirstViewAttach uses the interactors.
        injectCancelReasonInteractor(instance, cancelReasonInteractorProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectCancelSessionInteractor(instance, cancelSessionInteractorProvider.get());
        // The ErrorConsumerFactory goes into the presenter field named notifications.
        injectNotifications(instance, errorConsumerFactoryProvider.get());
        // The NotificationCenter goes into the field named resources, which the presenter uses for
        // the dialog button strings.
        injectResources(instance, notificationCenterProvider.get());
        injectNavigator(instance, cancelNavigatorProvider.get());
        // The MessageProcessor goes into the field named analytics.
        injectAnalytics(instance, messageProcessorProvider.get());
    }

    /**
     * Each static setter writes one public presenter field and nothing else; a null value is
     * stored as it is.
     */
    public static void injectCancelReasonInteractor(CancelPresenter cancelPresenter, CancelReasonInteractor cancelReasonInteractor) {
        cancelPresenter.cancelReasonInteractor = cancelReasonInteractor;
    }

    public static void injectSessionManager(CancelPresenter cancelPresenter, PresenceEventsUseCase sessionManager) {
        cancelPresenter.sessionManager = sessionManager;
    }

    public static void injectCancelSessionInteractor(CancelPresenter cancelPresenter, EndSessionInteractor cancelSessionInteractor) {
        cancelPresenter.cancelSessionInteractor = cancelSessionInteractor;
    }

    public static void injectNotifications(CancelPresenter cancelPresenter, ErrorConsumerFactory errorConsumerFactory) {
        cancelPresenter.notifications = errorConsumerFactory;
    }

    public static void injectResources(CancelPresenter cancelPresenter, NotificationCenter notificationCenter) {
        cancelPresenter.resources = notificationCenter;
    }

    public static void injectNavigator(CancelPresenter cancelPresenter, CancelNavigator cancelNavigator) {
        cancelPresenter.navigator = cancelNavigator;
    }

    public static void injectAnalytics(CancelPresenter cancelPresenter, MessageProcessor messageProcessor) {
        cancelPresenter.analytics = messageProcessor;
    }
}
