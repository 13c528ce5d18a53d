package app.garvavo.api;

import io.reactivex.Single;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

/**
 * Supplies garvavo consultation items as a single list result.
 */
public interface ArticlesProvider {
    Single<List<GarvavoConsultation>> getArticles();
}
