/*
 * Supplies a ChatStatusMapper by passing a Context to MapperModule.provideMessageMapper.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.telemed.implementation.mapper.ChatStatusMapper;

public final class MapperFactory implements Factory<ChatStatusMapper> {
    public final MapperModule module;

    /**
     * Resolved on every get call and not stored, so each mapper gets the provider's current
     * Context.
     */
    public final Provider<Context> contextProvider;

    public MapperFactory(MapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MapperFactory create(MapperModule module, Provider<Context> contextProvider) {
        return new MapperFactory(module, contextProvider);
    }

    /**
     * A null return from provideMessageMapper throws NullPointerException.
     */
    public static ChatStatusMapper provideInstance(MapperModule module, Context param1) {
        return Preconditions.checkNotNullFromProvides(module.provideMessageMapper(param1));
    }

    @Override
    public ChatStatusMapper get() {
        return provideInstance(module, contextProvider.get());
    }
}
