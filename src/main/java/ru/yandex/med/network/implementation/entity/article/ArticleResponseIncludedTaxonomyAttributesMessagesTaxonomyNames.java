/*
 * Two caption strings read from "title_consultation_with" and "title_feedback", each null when
 * missing from the JSON.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public class ArticleResponseIncludedTaxonomyAttributesMessagesTaxonomyNames {

    @SerializedName("title_consultation_with")
    private String titleConsultationWith;

    @SerializedName("title_feedback")
    private String titleFeedback;
}
