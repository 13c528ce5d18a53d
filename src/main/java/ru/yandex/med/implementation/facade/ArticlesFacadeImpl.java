/*
 * Backs the article settings API by passing flag reads and writes to the flags repository and
 * reading-progress storage to the article repository. A reading session takes two calls.
 * startReading stores the current time for an article. markArticleRead later reads that time back,
 * dispatches an ArticleTimeSpent event with the elapsed milliseconds to the tracker, and then
 * clears the stored starts. If markArticleRead finds no stored start, nothing is reported or
 * cleared.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import analytics.article.ArticleTimeSpent;

import api.ArticleRepository;
import api.FlagsRepository;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import garvavo.api.ArticleSettingsApi;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

import app.tracking2.TrackerDispatcher;

/**
 * Implementation of {@link ArticleSettingsApi}.
 */
public class ArticlesFacadeImpl implements ArticleSettingsApi {

    /**
     * Stores the reading start times and supplies the article list.
     */
    private final ArticleRepository repository;
    /**
     * Receives the ArticleTimeSpent events; only reportReadingTime uses it.
     */
    private final TrackerDispatcher eventBus;
    /**
     * Holds the enabled and active flags that the settings methods read and write.
     */
    private final FlagsRepository settings;


    public ArticlesFacadeImpl(ArticleRepository articleRepository,
                              TrackerDispatcher eventBus,
                              FlagsRepository settingsRepository) {
        this.repository = articleRepository;
        this.eventBus = eventBus;
        this.settings = settingsRepository;
    }

    @Override
    public Single<Boolean> observeArticlesEnabled() {
        return settings.isEnabled();
    }

    @Override
    public Completable enableArticles() {
        return settings.clearFlags();
    }

    @Override
    public Single<Boolean> observeNotificationsEnabled() {
        return settings.isActive();
    }

    @Override
    public Completable setArticlesEnabled(final boolean enabled) {
        // setEnabled runs first, and clearFlags runs through enableArticles only after it
        // completes. An error from setEnabled ends the chain before clearFlags.
        return settings.setEnabled(enabled).andThen(enableArticles());
    }

    @Override
    public Completable setNotificationsEnabled(final boolean enabled) {
        return settings.setActive(enabled);
    }

    @Override
    public Completable clearReadingStarts(final GarvavoConsultation article) {
        // The repository clears every stored start; the article argument is not passed to it.
        return repository.clearReadingStarts();
    }

    @Override
    public Completable startReading(GarvavoConsultation article) {
        // Stores the current time in milliseconds as the article's reading start. markArticleRead later
        // reads that value back as the reading start time.
        return repository.setReadingStart(article, System.currentTimeMillis());
    }

    @Override
    public Observable<List<GarvavoConsultation>> getArticles() {
        return repository.getArticles();
    }

    @Override
    public Completable markArticleRead(final GarvavoConsultation article) {
        // Example: a start stored at 1000 ms and a completion at 61000 ms give an event with 60000
        // ms. An empty Optional is filtered out, so the Maybe completes empty and
        // flatMapCompletable completes without reporting or clearing anything.
        return repository.getReadingStart(article)
                .filter(new Predicate<Optional<Long>>() {
                    @Override
                    public boolean test(Optional<Long> value) {
                        return value.isPresent();
                    }
                })
                .map(new Function<Optional<Long>, Long>() {
                    @Override
                    public Long apply(Optional<Long> value) throws Exception {
                        return value.get();
                    }
                })
                .doOnSuccess(value -> onArticleRead(article, value))
                .flatMapCompletable(new Function<Long, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Long value) throws Exception {
                        return dropReadingStarts(value);
                    }
                });
    }

    /**
     * Reports the time spent reading the article.
     *
     * @param article   article
     * @param startTime timestamp the reading started at [ms].
     */
    private void onArticleRead(GarvavoConsultation article, Long startTime) throws Exception {
        reportReadingTime(article, startTime);
    }

    /**
     * startTime is not used; the repository clears all stored starts.
     */
    private CompletableSource dropReadingStarts(Long startTime) throws Exception {
        return repository.clearReadingStarts();
    }

    private void reportReadingTime(GarvavoConsultation article, Long startTime) {
        // Elapsed time is measured when doOnSuccess fires, which is when the subscribed chain
        // resolves the start, not when markArticleRead was called.
        final long timeSpentMs = System.currentTimeMillis() - startTime;
        eventBus.dispatchEvent(new ArticleTimeSpent(article, timeSpentMs));
    }
}
