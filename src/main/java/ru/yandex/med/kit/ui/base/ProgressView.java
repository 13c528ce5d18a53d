package ru.yandex.med.kit.ui.base;

import androidx.annotation.NonNull;

import moxy.MvpView;

/**
 * Contract the base screens implement, and that SubscriptionPresenter's view must meet, for
 * showing errors and progress.
 */
public interface ProgressView extends MvpView {
    /**
     * Визуально показать ошибку
     *
     * @param error показываемая ошибка
     */
    void showError(@NonNull final Throwable error);

    /**
     * Показать или скрыть отчет, что данные загружаются
     *
     * @param progress true, если показывать, иначе false
     */
    void showProgress(final boolean progress);
}
