/*
 * Maps the "topic" relationship of an included entry; Gson fills the private field reflectively.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedRelationships {

	@SerializedName("topic")
	private ArticleResponseIncludedRelationshipsTopic topic;
}
