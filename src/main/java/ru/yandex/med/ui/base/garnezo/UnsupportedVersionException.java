/*
 * Extends Throwable directly, so a catch of Exception does not catch it; it carries no message.
 */
package ru.yandex.med.ui.base.garnezo;

public class UnsupportedVersionException extends Throwable {
    private static final long serialVersionUID = 1502190603576696319L;
}
