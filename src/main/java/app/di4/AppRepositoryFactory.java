/*
 * Supplies the SessionEndEventMapper that MapperModule.provideTimeMapper returns, with no other
 * dependencies.
 */
package app.di4;

import app.matrix.mappers.SessionEndEventMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryFactory implements Factory<SessionEndEventMapper> {
    public final MapperModule module;

    public AppRepositoryFactory(MapperModule module) {
        this.module = module;
    }

    public static AppRepositoryFactory create(MapperModule module) {
        return new AppRepositoryFactory(module);
    }

    /**
     * Static, so a caller holding only the module can get the mapper. A null result throws
     * NullPointerException.
     */
    public static SessionEndEventMapper provideInstance(MapperModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTimeMapper());
    }

    @Override
    public SessionEndEventMapper get() {
        return provideInstance(module);
    }
}
