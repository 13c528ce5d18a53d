/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package ru.yandex.med.implementation.mappers.platform;

public class PlatformMapperHolder {
}
