/*
 * A tracking event for the missed-session popups. Each Type constant carries the event name passed
 * to TrackingEvent.
 */
package ru.yandex.med.core.trackers.events.base;

import app.tracking2.TrackingEvent;

public final class MissedConsultationEvent extends TrackingEvent {

    public MissedConsultationEvent(Type eventType) {
        // Only the name string reaches the base class. A null eventType throws
        // NullPointerException here.
        super(eventType.getEventName());
    }

    public enum Type {
        REDIRECT_DIALOG_SHOWN("DoctorMissedSession_PopUp_Seen"),
        REDIRECT_STARTED("DoctorMissedSession_PopUp_StartConsultation"),
        REDIRECT_DIALOG_CLOSED("DoctorMissedSession_PopUp_Close"),
        MISSED_DIALOG_SHOWN("DoctorMissedSessionLong_PopUp_Seen"),
        MISSED_DIALOG_CLOSED("DoctorMissedSessionLong_PopUp_Close");

        /**
         * Names are fixed strings, so renaming a constant leaves the reported name unchanged.
         */
        private final String eventName;

        Type(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
