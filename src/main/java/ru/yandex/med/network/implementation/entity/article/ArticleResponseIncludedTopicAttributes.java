package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseIncludedTopicAttributes {

	@JsonField("code")
	private String code;

	@JsonField("description")
	private String description;

	@JsonField("icons")
	private ArticleResponseIncludedTopicAttributesIcons icons;

	/**
	 * Boxed Integer: null when position is absent, so any sort by it needs a null-aware
	 * comparator.
	 */
	@JsonField("position")
	private Integer position;

	@JsonField("title")
	private String title;
}
