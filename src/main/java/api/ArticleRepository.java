package api;

import ac.a_2;
import ac.q_2;
import ac.z_2;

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
    a_2 refresh();

    /**
     * Сохраняет прогресс просмотра статьи.
     *
     * @param article  статья
     * @param duration время просмотра
     * @return результат
     */
    a_2 setProgress(@NonNull GarvavoConsultation article, long duration);

    /**
     * Возвращает сохранённый прогресс просмотра статьи.
     *
     * @param consultation статья
     * @return прогресс или Optional.absent()
     */
    z_2<Optional<Long>> getProgress(@NonNull GarvavoConsultation consultation);

    /**
     * @return список статей
     */
    q_2<List<GarvavoConsultation>> getArticles();
}
