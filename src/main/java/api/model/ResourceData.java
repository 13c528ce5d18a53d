/*
 * Gson model for one object whose "attributes" are read as SectionAttributes. "type" is parsed but
 * has no getter.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ResourceData {

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private SectionAttributes attributes;

    public SectionAttributes getAttributes() {
        return attributes;
    }
}
