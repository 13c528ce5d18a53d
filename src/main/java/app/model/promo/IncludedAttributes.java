/*
 * Carries the attributes of an included resource as Gson reads them: a title, a description and a
 * nested Conditions object. Each is null when its key is missing.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class IncludedAttributes {

    @SerializedName("title")
    private String title;

    @SerializedName("conditions")
    private Conditions conditions;

    @SerializedName("description")
    private String description;

    public Conditions getConditions() {
        return conditions;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
