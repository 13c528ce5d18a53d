/*
 * Tracking event that always carries the fixed name "Onboarding_Passed".
 */
package app.onboarding;

import app.tracking2.TrackingEvent;

public class OnboardingPassedEvent extends TrackingEvent {

    public OnboardingPassedEvent() {
        super("Onboarding_Passed");
    }

}
