/*
 * One more nesting level, under "data", that holds the taxonomy reference; null when the key is
 * absent.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseDataRelationshipsRelatedTaxonomy {

	@SerializedName("data")
	private ArticleResponseDataRelationshipsRelatedTaxonomyData data;

	public ArticleResponseDataRelationshipsRelatedTaxonomyData getData() {
		return data;
	}
}
