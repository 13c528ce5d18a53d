/*
 * Supplies a PermissionController. It resolves a PermissionMapper, a PermissionRequester and a
 * PermissionChecker from providers and passes them to RepositoryModule.createChatPresenter, which
 * wraps them in a new PermissionGateway. The PermissionRequester type is the one
 * ChatRepositoryFactory builds from a PermissionActivity.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;
import garvavo.permission.PermissionChecker;
import garvavo.permission.PermissionController;
import navigation.PermissionRequester;

public final class ChatPresenterFactory2 implements Factory<PermissionController> {
    public final RepositoryModule module;

    /**
     * Supplies the PermissionMapper, the first argument.
     */
    public final Provider<PermissionMapper> mapperProvider;

    /**
     * Supplies the PermissionRequester, the second argument.
     */
    public final Provider<PermissionRequester> messageMapperProvider;

    /**
     * Supplies the PermissionChecker, the third argument.
     */
    public final Provider<PermissionChecker> routerProvider;

    public ChatPresenterFactory2(RepositoryModule module, Provider<PermissionMapper> mapperProvider, Provider<PermissionRequester> messageMapperProvider, Provider<PermissionChecker> routerProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.routerProvider = routerProvider;
    }

    public static ChatPresenterFactory2 create(RepositoryModule module, Provider<PermissionMapper> mapperProvider, Provider<PermissionRequester> messageMapperProvider, Provider<PermissionChecker> routerProvider) {
        return new ChatPresenterFactory2(module, mapperProvider, messageMapperProvider, routerProvider);
    }

    public static PermissionController provideInstance(RepositoryModule module, PermissionMapper param1, PermissionRequester param2, PermissionChecker param3) {
        /**
         * chat presenter
         */
        return Preconditions.checkNotNullFromProvides(module.createChatPresenter(param1, param2, param3));
    }

    @Override
    public PermissionController get() {
        // Java evaluates arguments left to right, so the mapper, requester and checker providers
        // run in that order. If one throws, the later providers are not called and no presenter is
        // built.
        return provideInstance(module, mapperProvider.get(), messageMapperProvider.get(), routerProvider.get());
    }
}
