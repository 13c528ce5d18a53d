/*
 * Empty final type that Option takes to tell its constructors apart.
 */
package ru.yandex.garvavo.core.entity;

public final class SessionMarker {}
