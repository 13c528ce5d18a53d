/*
 * A Retrofit interface with a single GET whose RxJava Single emits the parsed article list
 * response once.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.yandex.med.network.implementation.entity.article.ArticleResponse;

public interface ArticleApi {
    @GET("v10/articles/")
    Single<ArticleResponse> getArticles();
}
