package garvavo.response;

import json.JsonField;

/**
 * Maps the JSON "data" object; inside it, "id" and "type" are read by the annotated names.
 */
public class GarvavoResponse {

    @JsonField("data")
    private GarvavoResponseData data;

    public GarvavoResponseData getData() {
        return data;
    }

    public class GarvavoResponseData {
        @JsonField("id")
        private String id;

        @JsonField("type")
        private String type;

        public String getId() {
            return id;
        }
    }
}
