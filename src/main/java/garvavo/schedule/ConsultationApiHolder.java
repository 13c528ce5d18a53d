package garvavo.schedule;

import slots.SlotDataSource;

/**
 * Only holds the SlotDataSource reference and adds no behaviour.
 */
public class ConsultationApiHolder {
    public final SlotDataSource api;

    public ConsultationApiHolder(SlotDataSource api) {
        this.api = api;
    }
}
