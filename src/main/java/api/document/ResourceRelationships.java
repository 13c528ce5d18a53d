/*
 * Relationships block of the request body, holding two JsonApiData links under the keys taxonomy
 * and platform_contract. Each link stays null until its setter is called.
 */
package api.document;

import jsonapi.JsonApiData;
import com.google.gson.annotations.SerializedName;

public class ResourceRelationships {

    @SerializedName("taxonomy")
    private JsonApiData taxonomy;

    @SerializedName("platform_contract")
    private JsonApiData platformContract;

    public void setTaxonomy(JsonApiData taxonomy) {
        this.taxonomy = taxonomy;
    }

    public void setPlatformContract(JsonApiData platformContract) {
        this.platformContract = platformContract;
    }
}
