/*
 * Identifies a related taxonomy by its id and type string, both null when missing from the JSON.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseDataRelationshipsRelatedTaxonomyData {

	public static final String TYPE_TAXONOMY = "taxonomy";

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
