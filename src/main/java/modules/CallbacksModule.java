/*
 * Dagger module that hands out the ActivityCallbacks instance passed to its constructor, the same
 * one on every request.
 */
package modules;

import callbacks.ActivityCallbacks;

import dagger.Module;
import dagger.Provides;

@Module
public class CallbacksModule {

    private final ActivityCallbacks callbacks;

    public CallbacksModule(ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Provides
    public ActivityCallbacks provideCallbacks() {
        return callbacks;
    }
}
