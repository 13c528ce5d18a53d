/*
 * Converts an analytics event into a StringTriple session record, with the section in the second
 * slot and a type code in the third. This is the same slot layout that SessionCursorMapper reads
 * and SessionToContentValuesMapper writes; the first slot is not set here.
 */
package session.mapper;

import app.garvavo.analytics.ConsultationEndedEvent;
import app.garvavo.analytics.AnalyticsEvent;
import app.garvavo.analytics.DoctorChatEnterEvent;
import app.garvavo.analytics.DoctorMatchedEvent;
import app.garvavo.analytics.StartConsultationEvent;

import holders.StringTriple;

import mapping.Mapper;

public class EventToSessionMapper implements Mapper<AnalyticsEvent, StringTriple> {

    public final String eventTypeName(AnalyticsEvent event) {

        String type;

        // The classes are checked in this order, so an event that is an instance of several gets
        // the first match. Any other class throws, and a null event fails with
        // NullPointerException while the message is built.
        if (event instanceof DoctorChatEnterEvent) {
            type = "ENTER_EVENT";
        } else if (event instanceof StartConsultationEvent) {
            type = "START_EVENT";
        } else if (event instanceof DoctorMatchedEvent) {
            type = "MATCHED_EVENT";
        } else if (event instanceof ConsultationEndedEvent) {
            type = "ENDED_EVENT";
        } else {
            throw new RuntimeException("unknown type " + event.getClass().getName());
        }

        return type;
    }

    @Override
    public StringTriple map(AnalyticsEvent event) {
        StringTriple triple = new StringTriple();
        triple.setSecond(event.getSection());
        triple.setThird(eventTypeName(event));
        return triple;
    }
}
