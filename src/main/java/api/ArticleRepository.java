package api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import app.garvavo.items.GarvavoConsultation;

/**
 * Articles are GarvavoConsultation items. Viewing progress is stored per article, and getProgress
 * gives Optional.absent() when nothing is stored.
 */
public interface ArticleRepository {

    /**
     * @return результат
     */
    Completable refresh();

    /**
     * Сохраняет прогресс просмотра статьи.
     *
     * @param article  статья
     * @param duration время просмотра
     * @return результат
     */
    Completable setProgress(@NonNull GarvavoConsultation article, long duration);

    /**
     * Возвращает сохранённый прогресс просмотра статьи.
     *
     * @param consultation статья
     * @return прогресс или Optional.absent()
     */
    Single<Optional<Long>> getProgress(@NonNull GarvavoConsultation consultation);

    /**
     * @return список статей
     */
    Observable<List<GarvavoConsultation>> getArticles();
}
