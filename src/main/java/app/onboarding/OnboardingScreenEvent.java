/*
 * Tracking event named "Onboarding_Screen_Enter" that carries the entered screen number as its one
 * parameter.
 */
package app.onboarding;

import java.util.Map;

import androidx.collection.ArrayMap;
import app.tracking2.TrackingEvent;

public class OnboardingScreenEvent extends TrackingEvent {

    public final int screenNo;

    public OnboardingScreenEvent(int screenNo) {
        super("Onboarding_Screen_Enter");
        this.screenNo = screenNo;
    }

    /**
     * Builds a new map on each call, so screenNo 2 yields {ScreenNo=2}.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> result = new ArrayMap<>();
        result.put("ScreenNo", screenNo);
        return result;
    }

}
