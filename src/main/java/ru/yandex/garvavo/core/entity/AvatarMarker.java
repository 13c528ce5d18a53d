/*
 * Empty final type that Doctor2 takes to tell its Parcel constructors apart.
 */
package ru.yandex.garvavo.core.entity;

public final class AvatarMarker {}
