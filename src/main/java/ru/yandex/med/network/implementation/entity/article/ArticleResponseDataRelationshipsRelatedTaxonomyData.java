package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseDataRelationshipsRelatedTaxonomyData {

	/**
	 * Same string as ArticleResponseIncluded.TYPE_TAXONOMY; changing one alone makes them
	 * disagree.
	 */
	public static final String TYPE_TAXONOMY = "taxonomy";

	@JsonField("id")
	private String id;

	@JsonField("type")
	private String type;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
