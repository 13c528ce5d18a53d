package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseDataRelationships {

	@JsonField("related_taxonomy")
	private ArticleResponseDataRelationshipsRelatedTaxonomy relatedTaxonomy;

	/**
	 * Null when related_taxonomy is absent from the response; check before descending.
	 */
	public ArticleResponseDataRelationshipsRelatedTaxonomy getRelatedTaxonomy() {
		return relatedTaxonomy;
	}
}
