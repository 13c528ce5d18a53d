/*
 * Redeclares two AppointmentRouter navigation methods used by the enter-code presenter.
 */
package app.entercode;

import appointment2.AppointmentRouter;

public interface EnterCodeRouter extends AppointmentRouter {
    @Override
    void selectDefaultTab();

    @Override
    void openProfileData();
}
