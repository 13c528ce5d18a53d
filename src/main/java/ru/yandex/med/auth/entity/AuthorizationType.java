/*
 * Enum with four constants; their declaration order fixes their ordinal values.
 */
package ru.yandex.med.auth.entity;

public enum AuthorizationType {
    FULL,
    SOCIAL,
    PHONISH,
    OTHER
}
