package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseDataRelationshipsRelatedTaxonomy {

	@JsonField("data")
	private ArticleResponseDataRelationshipsRelatedTaxonomyData data;

	/**
	 * Null when data is absent; holds a single reference, not a list.
	 */
	public ArticleResponseDataRelationshipsRelatedTaxonomyData getData() {
		return data;
	}
}
