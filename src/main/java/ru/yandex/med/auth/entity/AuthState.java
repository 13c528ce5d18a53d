package ru.yandex.med.auth.entity;

/**
 * Стейт существующей сессии авторизации.
 */
public enum AuthState {
    /**
     * Пользователь авторизован.
     */
    AUTHORIZED,
    /**
     * Пользователь не авторизован.
     */
    UNAUTHORIZED
}
