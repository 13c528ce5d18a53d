/*
 * Gson model holding a single message string read from the JSON key wait_time_message.
 */
package garvavo.model;

import com.google.gson.annotations.SerializedName;

public final class ItemAttributes {
    @SerializedName("wait_time_message")
    private String waitTimeMessage;

    public String getWaitTimeMessage() {
        return waitTimeMessage;
    }
}
