package garvavo.usecase;

import io.reactivex.Scheduler;

import app.call.ui.CallEntityController;

import dagger.internal.Factory;

public final class CallEntityUseCase_Factory implements Factory<CallEntityUseCase> {
    @Override
    public CallEntityUseCase get() {
        // Supplies null for both schedulers and the controller.
        return newInstance(null, null, null);
    }

    public static CallEntityUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
        CallEntityController repository) {
        // Passes the arguments straight to the constructor.
        return new CallEntityUseCase(subscribeOn, observeOn, repository);
    }
}
