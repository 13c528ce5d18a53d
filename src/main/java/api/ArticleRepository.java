package api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import app.garvavo.items.GarvavoConsultation;

/**
 * Articles are GarvavoConsultation items. A reading start time is stored per article, and getReadingStart
 * gives Optional.absent() when nothing is stored.
 */
public interface ArticleRepository {

    /**
     * @return результат
     */
    Completable clearReadingStarts();

    /**
     * Сохраняет время начала чтения статьи.
     *
     * @param article   статья
     * @param startTime время начала чтения [мс]
     * @return результат
     */
    Completable setReadingStart(@NonNull GarvavoConsultation article, long startTime);

    /**
     * Возвращает сохранённое время начала чтения статьи.
     *
     * @param article статья
     * @return время начала или Optional.absent()
     */
    Single<Optional<Long>> getReadingStart(@NonNull GarvavoConsultation article);

    /**
     * @return список статей
     */
    Observable<List<GarvavoConsultation>> getArticles();
}
