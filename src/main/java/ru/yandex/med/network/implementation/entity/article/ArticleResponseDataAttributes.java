/*
 * Display attributes of one article entry, each filled straight from its JSON key.
 */
package ru.yandex.med.network.implementation.entity.article;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseDataAttributes {

	/**
	 * Boxed so that a missing "disable_js" key stays null, distinct from an explicit false;
	 * callers must handle null before unboxing.
	 */
	@SerializedName("disable_js")
	private Boolean disableJavaScript;

	@SerializedName("image")
	private String image;

	@SerializedName("link")
	private String link;

	@SerializedName("text")
	private String text;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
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

	public Boolean getDisableJavaScript() {
		return disableJavaScript;
	}
}
