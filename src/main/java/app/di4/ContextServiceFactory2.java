/*
 * Supplies an ItemsMapper by passing the Android Context from its provider to
 * MapperModule.provideFileMapper.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.mapper.ItemsMapper;

public final class ContextServiceFactory2 implements Factory<ItemsMapper> {
    public final MapperModule module;

    /**
     * Resolved on every get call, so each mapper is built with whatever Context the provider gives
     * at that moment.
     */
    public final Provider<Context> contextProvider;

    public ContextServiceFactory2(MapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory2 create(MapperModule module, Provider<Context> contextProvider) {
        return new ContextServiceFactory2(module, contextProvider);
    }

    /**
     * NullPointerException is thrown if provideFileMapper returns null.
     */
    public static ItemsMapper provideInstance(MapperModule module, Context param1) {
        return Preconditions.checkNotNullFromProvides(module.provideFileMapper(param1));
    }

    @Override
    public ItemsMapper get() {
        return provideInstance(module, contextProvider.get());
    }
}
