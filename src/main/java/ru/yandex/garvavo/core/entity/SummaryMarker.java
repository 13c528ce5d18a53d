/*
 * Empty final type that SessionSummary takes to tell its constructors apart.
 */
package ru.yandex.garvavo.core.entity;

public final class SummaryMarker {}
