/*
 * Callback receiving a tag together with a chosen DoctorScheduleSlot.
 */
package app.feature.callback;

import app.schedule.DoctorScheduleSlot;

public interface ResultCallback {
    void onResult(String tag, DoctorScheduleSlot slot);
}
