/*
 * Gson maps the JSON keys category and taxonomy into a category response paired with its taxonomy
 * document, which callers then read through two getters.
 */
package app.dto;

import app.api.model.TaxonomyDocument;
import category.model.CategoryResponse;
import com.google.gson.annotations.SerializedName;

public class CategoryTaxonomy {

    @SerializedName("category")
    private CategoryResponse category;
    @SerializedName("taxonomy")
    private TaxonomyDocument taxonomy;

    public CategoryTaxonomy() {
    }

    public CategoryResponse getCategory() {
        return category;
    }

    public TaxonomyDocument getTaxonomy() {
        return taxonomy;
    }
}
