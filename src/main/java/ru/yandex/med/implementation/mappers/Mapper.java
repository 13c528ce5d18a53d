/*
 * Abstract base with two type parameters and no members of its own.
 */
package ru.yandex.med.implementation.mappers;

public abstract class Mapper <T1, T2> {
}
