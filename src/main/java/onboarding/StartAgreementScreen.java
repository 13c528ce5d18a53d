/*
 * Tracking event created with two fixed labels, needing no arguments.
 */
package onboarding;

import app.tracking2.TrackingEvent;

public class StartAgreementScreen extends TrackingEvent {

  public StartAgreementScreen() {
    super("Start screen", "Agreement conditions");
  }

}
