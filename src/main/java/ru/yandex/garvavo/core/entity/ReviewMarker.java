/*
 * Empty final class with no members, usable purely as a type tag.
 */
package ru.yandex.garvavo.core.entity;

public final class ReviewMarker {}
