package app.garvavo.api;

import ac.z_2;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

/**
 * Supplies garvavo consultation items as a single list result.
 */
public interface ArticlesProvider {
    z_2<List<GarvavoConsultation>> getArticles();
}
