/*
 * Large and small icon maps, each keyed by a Float parsed from the JSON object key.
 */
package ru.yandex.med.network.implementation.entity.article;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedTopicAttributesIcons {

	@SerializedName("large")
	Map<Float, String> largeIcons;

	@SerializedName("small")
	Map<Float, String> smallIcons;
}
