package app.responses;

import java.util.List;

import app.garvavo.items.GarvavoConsultation;
import mapping.Mapper;
import ru.yandex.med.network.implementation.entity.article.ArticleResponse;

/**
 * Maps an article response to a list of garvavo consultation items.
 */
public interface ArticleListLoader extends Mapper<ArticleResponse, List<GarvavoConsultation>> {
}
