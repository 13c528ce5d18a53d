/*
 * Empty final type that ServiceSelection takes to tell its constructors apart.
 */
package ru.yandex.garvavo.core.entity;

public final class ProfileMarker {}
