package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseIncludedRelationships {

	/**
	 * Topics this entry links to; null when the topic key is absent.
	 */
	@JsonField("topic")
	private ArticleResponseIncludedRelationshipsTopic topic;
}
