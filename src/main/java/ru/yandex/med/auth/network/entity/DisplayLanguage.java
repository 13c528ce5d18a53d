package ru.yandex.med.auth.network.entity;

/**
 * Languages a request can ask the server to answer in (AuthRequest's display_language).
 */
public enum DisplayLanguage {
    RU
}
