package app.call.actions;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

public final class IsCallActiveUseCaseFactory implements Factory<IsCallActiveUseCase> {

  @Override
  public IsCallActiveUseCase get() {
    // This factory holds no providers; instances are built through newInstance.
    throw new UnsupportedOperationException();
  }

  public static IsCallActiveUseCase newInstance(Scheduler subscribeOn,
      Scheduler observeOn, CallManager callManager) {
    return new IsCallActiveUseCase(subscribeOn, observeOn, callManager);
  }
}
