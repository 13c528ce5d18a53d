package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

/**
 * Text strings sent with the taxonomy; each is null when absent.
 */
public class ArticleResponseIncludedTaxonomyAttributesMessagesTaxonomyNames {

    @JsonField("title_consultation_with")
    private String titleConsultationWith;

    @JsonField("title_feedback")
    private String titleFeedback;
}
