/*
 * One topic reference, given by its id and type strings.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedRelationshipsTopicData {

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;
}
