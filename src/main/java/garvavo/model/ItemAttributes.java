package garvavo.model;

import v9.c_2;

/**
 * getWaitTimeMessage returns null when the field was never filled.
 */
public final class ItemAttributes {
    @c_2("wait_time_message")
    private String waitTimeMessage;

    public String getWaitTimeMessage() {
        return waitTimeMessage;
    }
}
