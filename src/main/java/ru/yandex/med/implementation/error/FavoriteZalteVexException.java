/*
 * Checked exception with no constructor of its own and no fields besides its serialVersionUID.
 */
package ru.yandex.med.implementation.error;

public class FavoriteZalteVexException extends Exception {
    private static final long serialVersionUID = 1L;
}
