/*
 * Wraps the article's "related_taxonomy" link; it is null when the JSON lacks that key, so check
 * before descending.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseDataRelationships {

	@SerializedName("related_taxonomy")
	private ArticleResponseDataRelationshipsRelatedTaxonomy relatedTaxonomy;

	public ArticleResponseDataRelationshipsRelatedTaxonomy getRelatedTaxonomy() {
		return relatedTaxonomy;
	}
}
