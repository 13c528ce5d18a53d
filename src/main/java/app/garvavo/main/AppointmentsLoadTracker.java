/*
 * Reports through the dispatcher when the appointments section has been shown. update sends an
 * event with the combined option and step count the first time the state is required, then again
 * whenever that count changes. showEmpty sends a count-less event only if nothing was sent yet.
 * Both methods set the shared loaded flag, so showEmpty does nothing once update has reported.
 */
package app.garvavo.main;

import app.events.AppointmentsShownEvent;
import app.garvavo.items.GarvavoSectionState;
import app.tracking2.TrackerDispatcher;

public class AppointmentsLoadTracker {
    public final TrackerDispatcher eventBus;
    public boolean loaded;
    /**
     * Starts at -1, which no list size can equal, so an update that follows showEmpty always
     * dispatches.
     */
    public int lastCount = -1;

    public AppointmentsLoadTracker(TrackerDispatcher eventBus) {
        this.eventBus = eventBus;
    }

    public final int countItems(GarvavoSectionState garvavoSectionState) {
        int optionsCount = garvavoSectionState.getOptions().size();
        int stepsCount = garvavoSectionState.getSteps().size();
        return optionsCount + stepsCount;
    }

    public final boolean isCountUnchanged(GarvavoSectionState garvavoSectionState) {
        return lastCount == countItems(garvavoSectionState);
    }

    public final boolean isFinished(GarvavoSectionState garvavoSectionState) {
        return garvavoSectionState.isRequired();
    }

    // Reports the item count on the first finished state and again whenever the count changes afterwards.
    public void update(GarvavoSectionState garvavoSectionState) {
        if (!loaded && isFinished(garvavoSectionState) ||
            loaded && !isCountUnchanged(garvavoSectionState)) {
            loaded = true;
            lastCount = countItems(garvavoSectionState);
            eventBus.dispatchEvent(new AppointmentsShownEvent(lastCount));
        }
    }

    public void showEmpty() {
        if (!loaded) {
            loaded = true;
            eventBus.dispatchEvent(new AppointmentsShownEvent());
        }
    }
}
