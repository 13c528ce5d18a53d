/*
 * Dagger factory for LocalStorage. get and provide call provideLocalStorage each time, so every
 * result is a new ExternalPaymentLauncherImpl.
 */
package di.garvavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import storage.LocalStorage;

public final class ProvideLocalStorageFactory implements Factory<LocalStorage> {
    private final GarvavoModule module;

    public ProvideLocalStorageFactory(GarvavoModule module) {
        this.module = module;
    }

    @Override
    public LocalStorage get() {
        return provide(module);
    }

    public static ProvideLocalStorageFactory create(GarvavoModule module) {
        return new ProvideLocalStorageFactory(module);
    }


    public static LocalStorage provide(GarvavoModule instance) {
        // A null from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage());
    }

}
