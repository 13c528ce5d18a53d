/*
 * Supplies a PermissionRequester by giving the PermissionActivity from its provider to
 * RepositoryModule.createMessageMapper, which constructs a new PermissionRequester around it.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ui.mvp.PermissionActivity;
import navigation.PermissionRequester;

public final class ChatRepositoryFactory implements Factory<PermissionRequester> {
    public final RepositoryModule module;

    /**
     * Resolved on each get call. The activity it returns becomes the requester's only constructor
     * argument.
     */
    public final Provider<PermissionActivity> mapperProvider;

    public ChatRepositoryFactory(RepositoryModule module, Provider<PermissionActivity> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static ChatRepositoryFactory create(RepositoryModule module, Provider<PermissionActivity> mapperProvider) {
        return new ChatRepositoryFactory(module, mapperProvider);
    }

    /**
     * Each call yields a new PermissionRequester, because createMessageMapper uses new.
     */
    public static PermissionRequester provideInstance(RepositoryModule module, PermissionActivity param1) {
        return Preconditions.checkNotNullFromProvides(module.createMessageMapper(param1));
    }

    @Override
    public PermissionRequester get() {
        return provideInstance(module, mapperProvider.get());
    }
}
