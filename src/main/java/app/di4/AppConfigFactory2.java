/*
 * Supplies a SessionStartMessageMapper from MapperModule.provideErrorMapper. Each get call runs
 * that module method again, so the result is shared only if the module itself reuses an instance.
 */
package app.di4;

import app.matrix.mappers.SessionStartMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory2 implements Factory<SessionStartMessageMapper> {
    public final MapperModule module;

    public AppConfigFactory2(MapperModule module) {
        this.module = module;
    }

    public static AppConfigFactory2 create(MapperModule module) {
        return new AppConfigFactory2(module);
    }

    /**
     * A null from the module throws NullPointerException here.
     */
    public static SessionStartMessageMapper provideInstance(MapperModule module) {
        /**
         * error mapper
         */
        return Preconditions.checkNotNullFromProvides(module.provideErrorMapper());
    }

    @Override
    public SessionStartMessageMapper get() {
        return provideInstance(module);
    }
}
