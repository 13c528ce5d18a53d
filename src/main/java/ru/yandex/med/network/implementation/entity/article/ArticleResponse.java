/*
 * Holds a parsed article response: primary entries under "data" and side entries under "included".
 */
package ru.yandex.med.network.implementation.entity.article;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ArticleResponse {

	@SerializedName("data")
	private List<ArticleResponseData> data;

	@SerializedName("included")
	private List<ArticleResponseIncluded> included;

	/**
	 * An absent or null key yields an immutable empty list, so callers may loop without a null
	 * check.
	 */
	public List<ArticleResponseData> getData() {
		return data == null ? Collections.emptyList() : data;
	}

	public List<ArticleResponseIncluded> getIncluded() {
		return included == null ? Collections.emptyList() : included;
	}
}
