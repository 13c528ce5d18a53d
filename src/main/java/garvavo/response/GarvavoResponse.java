/*
 * Gson target for a JSON body whose data object carries id and type strings. Keys missing from the
 * JSON leave fields null, so getData and getId may return null.
 */
package garvavo.response;

import com.google.gson.annotations.SerializedName;

public class GarvavoResponse {

    @SerializedName("data")
    private GarvavoResponseData data;

    public GarvavoResponseData getData() {
        return data;
    }

    public class GarvavoResponseData {
        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }
    }
}
