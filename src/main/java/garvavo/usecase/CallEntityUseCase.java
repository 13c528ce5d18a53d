/*
 * Use case that streams MutableFlag values from the call controller.
 */
package garvavo.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.ui.CallEntityController;
import app.usecase.SingleUseCase;

import ru.yandex.med.call.core.entity.MutableFlag;

public class CallEntityUseCase extends SingleUseCase<MutableFlag> {

    public final CallEntityController repository;

    public CallEntityUseCase(Scheduler subscribeOn, Scheduler observeOn, CallEntityController repository) {
        super(subscribeOn, observeOn);

        this.repository = repository;
    }

    @Override
    public Observable<MutableFlag> create() {
        // doFinally calls release when the stream completes, fails or is disposed, so every
        // subscription ends by releasing the controller.
        return repository.getEntities()
                .doFinally(repository::release);
    }
}
