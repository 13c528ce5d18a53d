package ru.yandex.med.network.implementation.entity.article;

import java.util.List;

import json.JsonField;

public final class ArticleResponseIncludedRelationshipsTopic {

	/**
	 * A list here, unlike the single related_taxonomy reference; null when absent.
	 */
	@JsonField("data")
	private List<ArticleResponseIncludedRelationshipsTopicData> data;
}
