/*
 * Gson wrapper for the "data" array of a category response; the list is null when the key is
 * absent.
 */
package category.model;

import java.util.List;

import app.api.model.ResourceIdentifier;

import com.google.gson.annotations.SerializedName;

public class CategoryResponse {

    @SerializedName("data")
    private List<ResourceIdentifier> categoryData;

    public List<ResourceIdentifier> getCategoryData() {
        return categoryData;
    }
}
