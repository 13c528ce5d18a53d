/*
 * Topic relationship of an included entry, holding a list of topic references read from "data".
 */
package ru.yandex.med.network.implementation.entity.article;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedRelationshipsTopic {

	@SerializedName("data")
	private List<ArticleResponseIncludedRelationshipsTopicData> data;
}
