/*
 * Identifies a referenced resource by id and type as Gson reads them.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class ReferralData {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
