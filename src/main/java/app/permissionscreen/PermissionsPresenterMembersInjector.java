package app.permissionscreen;

import lordavio.LordaVioSubject;
import error.ErrorConsumerFactory;
import permissions.usecase.MapPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import garvavo.mapper.ItemsMapper;
import dagger.MembersInjector;

/**
 * Fills the presenter's public fields. All of them must be set before attach, because initWithArgs
 * uses the loaders, the mapper, the lifecycle source and the error factory.
 */
public final class PermissionsPresenterMembersInjector implements MembersInjector<PermissionsPresenter> {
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

    /**
     * Only cancelLoad uses this loader, so it is first needed when the action button is pressed.
     */
    public static void injectChatCancelLoader(PermissionsPresenter instance, MissingPermissionsUseCase chatCancelLoader) {
        instance.chatCancelLoader = chatCancelLoader;
    }
}
