/*
 * Shape of a topic entry's attributes: code, description, title, an icon set and a boxed position
 * that stays null when absent.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedTopicAttributes {

	@SerializedName("code")
	private String code;

	@SerializedName("description")
	private String description;

	@SerializedName("icons")
	private ArticleResponseIncludedTopicAttributesIcons icons;

	@SerializedName("position")
	private Integer position;

	@SerializedName("title")
	private String title;
}
