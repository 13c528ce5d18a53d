/*
 * One primary entry of the article response; Gson fills each field by its JSON key and leaves
 * absent ones null.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseData {

	/**
	 * Value of getType() that marks an article; the type string is read as-is, without being
	 * checked.
	 */
	public static final String TYPE_ARTICLE = "article";

	@SerializedName("attributes")
	private ArticleResponseDataAttributes attributes;

	@SerializedName("id")
	private String id;

	@SerializedName("relationships")
	private ArticleResponseDataRelationships relationships;

	@SerializedName("type")
	private String type;

	public ArticleResponseDataAttributes getAttributes() {
		return attributes;
	}

	public String getId() {
		return id;
	}

	public ArticleResponseDataRelationships getRelationships() {
		return relationships;
	}

	public String getType() {
		return type;
	}
}
