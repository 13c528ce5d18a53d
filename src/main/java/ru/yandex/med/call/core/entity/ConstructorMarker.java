package ru.yandex.med.call.core.entity;

/**
 * Class for adding disambiguation in call info constructors.
 */
public final class ConstructorMarker {}
