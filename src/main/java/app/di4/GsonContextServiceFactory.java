/*
 * Resolves a Context and a Gson on each get and hands both to NetworkModule.provideSessionStore.
 * The resulting GarvavoCatalogMapper is one of the mappers that RepositoryAggregateFactory feeds
 * into provideGarvavoRepository.
 */
package app.di4;

import android.content.Context;
import app.mapper.doctor.GarvavoCatalogMapper;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GarvavoCatalogMapper through NetworkModule.provideSessionStore, which needs both a
 * Context and a Gson.
 */
public final class GsonContextServiceFactory implements Factory<GarvavoCatalogMapper> {
    public final NetworkModule module;

    /**
     * Supplies the Context, which is passed first.
     */
    public final Provider<Context> contextProvider;

    /**
     * Supplies the Gson, which is passed second. It is resolved after the Context because Java
     * evaluates arguments left to right.
     */
    public final Provider<Gson> gsonProvider;

    public GsonContextServiceFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static GsonContextServiceFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new GsonContextServiceFactory(module, contextProvider, gsonProvider);
    }

    /**
     * A null mapper from the module throws NullPointerException here and not later inside the
     * repository.
     */
    public static GarvavoCatalogMapper provideInstance(NetworkModule module, Context param1, Gson param2) {
        /**
         * session store
         */
        return Preconditions.checkNotNullFromProvides(module.provideSessionStore(param1, param2));
    }

    @Override
    public GarvavoCatalogMapper get() {
        return provideInstance(module, contextProvider.get(), gsonProvider.get());
    }
}
