package app.loadtimer;

import ac.a_2;
import ac.y_2;
import ac.z_2;
import app.chat.MessageProcessor;
import app.garvavo.analytics.ConsultationTrobberEvent;
import app.usecase.CompletableUseCase;
import garvavo.repository.SettingsStore;

/**
 * Reads the long stored under INIT_LOADING_TIMER_KEY and sends it once, as a
 * ConsultationTrobberEvent, to the event sink.
 */
public class LoadingTimerWork extends CompletableUseCase {

    public final SettingsStore loadingTimer;
    public final MessageProcessor eventSink;

    public LoadingTimerWork(y_2 subscribeOn, y_2 observeOn, SettingsStore loadingTimer, MessageProcessor eventSink) {
        super(subscribeOn, observeOn);
        this.loadingTimer = loadingTimer;
        this.eventSink = eventSink;
    }

    @Override
    public a_2 create() {
        return z_2.t(this::readTimerValue).m(this::publishTimerValue).J();
    }

    /**
     * The key must match the one InitLoadingTimerWork saves.
     */
    public final Long readTimerValue() throws Exception {
        return loadingTimer.getLongSetting("INIT_LOADING_TIMER_KEY");
    }

    public final void publishTimerValue(Long value) {
        eventSink.process(new ConsultationTrobberEvent(value));
    }
}
