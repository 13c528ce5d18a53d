/*
 * Navigation contract for opening a topic from a doctor selection.
 */
package garvavo.session.ui2;

import app.doctor.model.DoctorSelection;

public interface SessionDetailsRouter {

    void openTopic(DoctorSelection selection);
}
