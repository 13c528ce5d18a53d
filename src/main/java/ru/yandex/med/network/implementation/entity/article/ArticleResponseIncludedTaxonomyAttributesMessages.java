package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

/**
 * Holds taxonomy_names; null when messages is absent from the attributes.
 */
public class ArticleResponseIncludedTaxonomyAttributesMessages {

    @JsonField("taxonomy_names")
    private ArticleResponseIncludedTaxonomyAttributesMessagesTaxonomyNames taxonomyNames;
}
