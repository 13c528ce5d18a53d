/*
 * Supplies a CallRouter from CallSessionModule.createCallEvents, calling the module again on every
 * get.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.call.CallRouter;

public final class SecondaryDataFactory implements Factory<CallRouter> {
    public final CallSessionModule module;

    public SecondaryDataFactory(CallSessionModule module) {
        this.module = module;
    }

    public static SecondaryDataFactory create(CallSessionModule module) {
        return new SecondaryDataFactory(module);
    }

    /**
     * Throws NullPointerException when createCallEvents returns null.
     */
    public static CallRouter provideInstance(CallSessionModule module) {
        return Preconditions.checkNotNullFromProvides(module.createCallEvents());
    }

    @Override
    public CallRouter get() {
        return provideInstance(module);
    }
}
