package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseData {

	/**
	 * Expected value of type for article entries. getType returns null when the key is absent, so
	 * call equals on this constant.
	 */
	public static final String TYPE_ARTICLE = "article";

	@JsonField("attributes")
	private ArticleResponseDataAttributes attributes;

	@JsonField("id")
	private String id;

	@JsonField("relationships")
	private ArticleResponseDataRelationships relationships;

	@JsonField("type")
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
