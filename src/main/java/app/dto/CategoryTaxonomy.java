package app.dto;

import app.api.model.TaxonomyDocument;
import category.model.CategoryResponse;
import v9.c_2;

/**
 * Fields have no setters here; getters return null unless something fills them.
 */
public class CategoryTaxonomy {

    @c_2("category")
    private CategoryResponse category;
    @c_2("taxonomy")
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
