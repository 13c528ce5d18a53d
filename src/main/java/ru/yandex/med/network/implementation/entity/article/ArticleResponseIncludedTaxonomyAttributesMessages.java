/*
 * Wraps the "taxonomy_names" object of taxonomy messages; the field is null when that key is
 * absent.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public class ArticleResponseIncludedTaxonomyAttributesMessages {

    @SerializedName("taxonomy_names")
    private ArticleResponseIncludedTaxonomyAttributesMessagesTaxonomyNames taxonomyNames;
}
