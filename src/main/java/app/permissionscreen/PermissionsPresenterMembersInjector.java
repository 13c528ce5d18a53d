/*
 * Fills the six injectable fields of a PermissionsPresenter from Dagger providers. injectMembers
 * asks each provider once per call, in a fixed order, and assigns each result through a static
 * setter. The static setters can also be called one at a time. chatArgs is not injected; attach
 * sets it.
 */
package app.permissionscreen;

import lordavio.LordaVioSubject;
import error.ErrorConsumerFactory;
import permissions.usecase.MapPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import garvavo.mapper.ItemsMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionsPresenterMembersInjector implements MembersInjector<PermissionsPresenter> {
    /**
     * The injector holds these providers for its whole life. Each injectMembers call asks them
     * again, so whether instances are shared depends on each provider's scoping.
     */
    private final Provider<LordaVioSubject> lifecycleManagerProvider;
    private final Provider<ErrorConsumerFactory> errorHandlerProvider;
    private final Provider<MapPermissionsWithEntitiesUseCase> chatListLoaderProvider;
    private final Provider<ItemsMapper> chatMapperProvider;
    private final Provider<MapPermissionsUseCase> chatGroupLoaderProvider;
    private final Provider<MissingPermissionsUseCase> chatCancelLoaderProvider;

    public PermissionsPresenterMembersInjector(Provider<LordaVioSubject> lifecycleManagerProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<MapPermissionsWithEntitiesUseCase> chatListLoaderProvider, Provider<ItemsMapper> chatMapperProvider, Provider<MapPermissionsUseCase> chatGroupLoaderProvider, Provider<MissingPermissionsUseCase> chatCancelLoaderProvider) {
        this.lifecycleManagerProvider = lifecycleManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.chatListLoaderProvider = chatListLoaderProvider;
        this.chatMapperProvider = chatMapperProvider;
        this.chatGroupLoaderProvider = chatGroupLoaderProvider;
        this.chatCancelLoaderProvider = chatCancelLoaderProvider;
    }

    /**
     * Static factory taking arguments in the constructor's order. That order differs from the
     * field order in PermissionsPresenter, so match arguments by type when wiring it.
     */
    public static MembersInjector<PermissionsPresenter> create(Provider<LordaVioSubject> lifecycleManagerProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<MapPermissionsWithEntitiesUseCase> chatListLoaderProvider, Provider<ItemsMapper> chatMapperProvider, Provider<MapPermissionsUseCase> chatGroupLoaderProvider, Provider<MissingPermissionsUseCase> chatCancelLoaderProvider) {
        return new PermissionsPresenterMembersInjector(lifecycleManagerProvider, errorHandlerProvider, chatListLoaderProvider, chatMapperProvider, chatGroupLoaderProvider, chatCancelLoaderProvider);
    }

    @Override
    public void injectMembers(PermissionsPresenter instance) {
        injectLifecycleManager(instance, lifecycleManagerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectChatListLoader(instance, chatListLoaderProvider.get());
        injectChatMapper(instance, chatMapperProvider.get());
        injectChatGroupLoader(instance, chatGroupLoaderProvider.get());
        injectChatCancelLoader(instance, chatCancelLoaderProvider.get());
    }

    /**
     * Each setter overwrites its field, so injecting twice keeps the last value.
     */
    public static void injectLifecycleManager(PermissionsPresenter instance, LordaVioSubject lifecycleManager) {
        instance.lifecycleManager = lifecycleManager;
    }

    public static void injectErrorHandler(PermissionsPresenter instance, ErrorConsumerFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectChatListLoader(PermissionsPresenter instance, MapPermissionsWithEntitiesUseCase chatListLoader) {
        instance.chatListLoader = chatListLoader;
    }

    public static void injectChatMapper(PermissionsPresenter instance, ItemsMapper chatMapper) {
        instance.chatMapper = chatMapper;
    }

    public static void injectChatGroupLoader(PermissionsPresenter instance, MapPermissionsUseCase chatGroupLoader) {
        instance.chatGroupLoader = chatGroupLoader;
    }

    public static void injectChatCancelLoader(PermissionsPresenter instance, MissingPermissionsUseCase chatCancelLoader) {
        instance.chatCancelLoader = chatCancelLoader;
    }
}
