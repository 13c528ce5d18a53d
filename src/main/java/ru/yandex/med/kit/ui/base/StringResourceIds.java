/*
 * Holds fixed int values under button, message and title names; the fields are public, static and
 * not final, so any code can reassign them.
 */
package ru.yandex.med.kit.ui.base;

public final class StringResourceIds {
    public static int cancelButtonId = 2131886405;
    public static int closeButtonId = 2131886408;
    public static int confirmButtonId = 2131886407;
    public static int errorMessageId = 2131886403;
    public static int errorTitleId = 2131886402;
    public static int retryButtonId = 2131886404;
}
