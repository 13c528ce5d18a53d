/*
 * Final class with no members; it holds no state or behavior.
 */
package ru.yandex.garvavo.core.entity;

public final class EntityTags {
}
