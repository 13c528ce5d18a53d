/*
 * Provides the TrackerDispatcher held by a UseCaseModule: get and the static provideApiComponent
 * both return getNetworkComponent's value, and checkNotNullFromProvides throws a
 * NullPointerException if the module was built with null.
 */
package app.di8;

import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiComponentFactory implements Factory<TrackerDispatcher> {
    public final UseCaseModule module;

    public ApiComponentFactory(UseCaseModule module) {
        this.module = module;
    }

    @Override
    public TrackerDispatcher get() {
        return provideApiComponent(module);
    }

    public static ApiComponentFactory create(UseCaseModule module) {
        return new ApiComponentFactory(module);
    }

    public static TrackerDispatcher provideApiComponent(UseCaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getNetworkComponent());
    }
}
