package garvavo.schedule;

import slots.ConsultationApi;

/**
 * Only holds the ConsultationApi reference and adds no behaviour.
 */
public class ConsultationApiHolder {
    public final ConsultationApi api;

    public ConsultationApiHolder(ConsultationApi api) {
        this.api = api;
    }
}
