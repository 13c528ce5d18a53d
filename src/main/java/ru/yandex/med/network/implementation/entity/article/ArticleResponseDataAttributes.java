package ru.yandex.med.network.implementation.entity.article;

import json.JsonField;

public final class ArticleResponseDataAttributes {

	@JsonField("disable_js")
	private Boolean disableJavaScript;

	@JsonField("image")
	private String image;

	@JsonField("link")
	private String link;

	@JsonField("text")
	private String text;

	@JsonField("title")
	private String title;

	@JsonField("type")
	private String type;

	public String getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	/**
	 * Boxed Boolean: null when disable_js is absent. Unboxing it straight into a boolean throws,
	 * so pick the default explicitly.
	 */
	public Boolean getDisableJavaScript() {
		return disableJavaScript;
	}
}
