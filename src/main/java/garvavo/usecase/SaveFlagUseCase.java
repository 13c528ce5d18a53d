/*
 * Use case that turns the microphone flag into a call to the call manager's enableAudioSend,
 * wrapped in a Completable.
 */
package garvavo.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.usecase.ParamCompletableUseCase;

public class SaveFlagUseCase extends ParamCompletableUseCase<Boolean> {

    public final CallManager repository;

    public SaveFlagUseCase(Scheduler subscribeOn, Scheduler observeOn, CallManager repository) {
        super(subscribeOn, observeOn);

        this.repository = repository;
    }

    private void saveFlag(Boolean isMicrophoneEnabled) throws Exception {
        // The flag is passed on to enableAudioSend unchanged.
        repository.enableAudioSend(isMicrophoneEnabled);
    }

    @Override
    public Completable create(Boolean isMicrophoneEnabled) {
        // Nothing runs until subscription, and each subscription repeats the call; a thrown
        // exception is delivered as onError.
        return Completable.fromAction(()
                -> saveFlag(isMicrophoneEnabled));
    }
}
