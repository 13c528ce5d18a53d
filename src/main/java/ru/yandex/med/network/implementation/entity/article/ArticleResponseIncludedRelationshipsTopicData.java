package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseIncludedRelationshipsTopicData {

	@JsonField("id")
	private String id;

	@JsonField("type")
	private String type;
}
