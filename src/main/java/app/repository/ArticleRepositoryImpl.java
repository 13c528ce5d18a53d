package app.repository;

import io.reactivex.Single;

import app.garvavo.api.ArticlesProvider;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

import app.responses.ArticleListLoader;

import ru.yandex.med.network.implementation.api.ArticleApi;

/**
 * Articles come back as GarvavoConsultation items; ArticleListLoader.map is handed to map, and this
 * class adds no retry.
 */
public class ArticleRepositoryImpl implements ArticlesProvider {
    public final ArticleApi api;
    public final ArticleListLoader mapper;

    public ArticleRepositoryImpl(ArticleApi api, ArticleListLoader mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<List<GarvavoConsultation>> getArticles() {
        return api.getArticles()
                .map(mapper::map);
    }
}
