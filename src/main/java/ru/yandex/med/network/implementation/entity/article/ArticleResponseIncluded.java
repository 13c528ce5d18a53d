package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncluded {

	public static final String TYPE_TAXONOMY = "taxonomy";

	/**
	 * Held as JsonObject rather than a fixed class. The taxonomy and topic attribute classes describe the
	 * shapes for each entry type.
	 */
	@SerializedName("attributes")
	private JsonObject attributes;

	@SerializedName("id")
	private String id;

	@SerializedName("relationships")
	private ArticleResponseIncludedRelationships relationships;

	@SerializedName("type")
	private String type;

	public JsonObject getAttributes() {
		return attributes;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
