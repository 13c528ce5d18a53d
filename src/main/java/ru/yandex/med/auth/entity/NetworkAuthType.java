/*
 * Enum with three constants; their declaration order fixes their ordinal values.
 */
package ru.yandex.med.auth.entity;

public enum NetworkAuthType {

    PHONISH,
    FULL,
    PDD
}
