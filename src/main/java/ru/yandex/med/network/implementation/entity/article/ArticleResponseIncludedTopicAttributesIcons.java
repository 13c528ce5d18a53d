package ru.yandex.med.network.implementation.entity.article;

import java.util.Map;

import json.JsonField;

public final class ArticleResponseIncludedTopicAttributesIcons {

	/**
	 * Package-private fields, readable by classes in this package without getters.
	 */
	@JsonField("large")
	Map<Float, String> largeIcons;

	@JsonField("small")
	Map<Float, String> smallIcons;
}
