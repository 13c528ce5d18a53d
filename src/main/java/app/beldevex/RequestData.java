/*
 * Gson object pairing a "type" field, preset to "smart_rates", with the RateAttributes written
 * under "attributes".
 */
package app.beldevex;

import com.google.gson.annotations.SerializedName;

public class RequestData {

    @SerializedName("type")
    private String type = "smart_rates";

    @SerializedName("attributes")
    private final RateAttributes attributes;

    public RequestData(RateAttributes attributes) {
        this.attributes = attributes;
    }
}
