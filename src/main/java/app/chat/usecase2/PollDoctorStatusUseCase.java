/*
 * Polls the waiting-time status for a patient and session. The first request goes out at once and
 * the rest every 30 seconds, with each result forwarded for as long as it is present.
 */
package app.chat.usecase2;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import com.fernandocejas.arrow.optional.Optional;
import java.util.concurrent.TimeUnit;
import garvavo.repository.GarvavoApi2;
import app.usecase.BiParamSingleUseCase;

public class PollDoctorStatusUseCase extends BiParamSingleUseCase<Optional<String>, String, String> {

    public final GarvavoApi2 doctorService;

    public PollDoctorStatusUseCase(Scheduler subscribeScheduler,
                                   Scheduler observeScheduler,
                                   GarvavoApi2 doctorService) {
        super(subscribeScheduler, observeScheduler);
        this.doctorService = doctorService;
    }

    /**
     * retry resubscribes after any error, which restarts the interval, so a failure triggers a new
     * request immediately and is never delivered. takeWhile completes on the first absent value
     * without emitting it. For example, results present, present, absent give two emissions and
     * then completion.
     */
    @Override
    public Observable<Optional<String>> create(String patientId, String sessionId) {
        return Observable.interval(0, 30, TimeUnit.SECONDS)
            .flatMapSingle(tick -> requestStatus(patientId, sessionId, tick))
            .retry()
            .takeWhile(Optional::isPresent);
    }

    /**
     * The tick is not used. Each poll asks the service again for the same patient and session.
     */
    public final SingleSource<Optional<String>> requestStatus(String patientId, String sessionId, Long tick) throws Exception {
        return doctorService.getWaitingTime(patientId, sessionId);
    }
}
