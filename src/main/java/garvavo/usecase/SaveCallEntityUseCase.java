/*
 * Use case that hands a FlagPair to the call entity listener inside a Completable.
 */
package garvavo.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.call.ui.CallEntityListener;
import app.usecase.ParamCompletableUseCase;

import ru.yandex.med.call.core.entity.FlagPair;

public class SaveCallEntityUseCase extends ParamCompletableUseCase<FlagPair> {

    public final CallEntityListener repository;

    public SaveCallEntityUseCase(Scheduler subscribeOn, Scheduler observeOn, CallEntityListener repository) {
        super(subscribeOn, observeOn);

        this.repository = repository;
    }

    @Override
    public Completable create(FlagPair entity) {
        // fromAction runs nothing until subscription, then calls handleEntity once per
        // subscription; an exception it throws becomes the Completable's error.
        return Completable.fromAction(()
                -> saveEntity(entity));
    }

    public final void saveEntity(FlagPair entity) throws Exception {
        repository.handleEntity(entity);
    }
}
