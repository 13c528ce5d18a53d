/*
 * Use case that reads the timer value saved under the key InitLoadingTimerWork writes, and
 * publishes it through the message processor as a ConsultationTrobberEvent.
 */
package app.loadtimer;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import app.chat.MessageProcessor;
import app.garvavo.analytics.ConsultationTrobberEvent;
import app.usecase.CompletableUseCase;
import garvavo.repository.SettingsStore;

public class LoadingTimerWork extends CompletableUseCase {

    public final SettingsStore loadingTimer;
    public final MessageProcessor eventSink;

    public LoadingTimerWork(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer, MessageProcessor eventSink) {
        super(subscribeOn, observeOn);
        this.loadingTimer = loadingTimer;
        this.eventSink = eventSink;
    }

    @Override
    public Completable create() {
        // The value is read only on subscription. Under RxJava 2 a null from getLongSetting fails
        // the Single, so nothing is published. ignoreElement drops the value once it has been
        // sent.
        return Single.fromCallable(this::readTimerValue).doOnSuccess(this::publishTimerValue).ignoreElement();
    }

    public final Long readTimerValue() throws Exception {
        return loadingTimer.getLongSetting("INIT_LOADING_TIMER_KEY");
    }

    public final void publishTimerValue(Long value) {
        eventSink.process(new ConsultationTrobberEvent(value));
    }
}
