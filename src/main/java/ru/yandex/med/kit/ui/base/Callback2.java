package ru.yandex.med.kit.ui.base;

/**
 * Модульный аналог Runnable
 */
public interface Callback2 {
    /**
     * Вызвать задачу
     */
    void call();
}
