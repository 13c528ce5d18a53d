/*
 * Holds three mutable static ints for the accent, primary and secondary icons.
 */
package ru.yandex.med.kit.ui.base;

public final class DrawableResources {

    public static int iconAccent = 2131230720;

    public static int iconPrimary = 2131230721;

    public static int iconSecondary = 2131230722;
}
