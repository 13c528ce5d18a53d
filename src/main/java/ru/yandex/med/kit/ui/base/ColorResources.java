/*
 * Holds one mutable static int field, dividerColor.
 */
package ru.yandex.med.kit.ui.base;

public final class ColorResources {

    public static int dividerColor = 2131165827;
}
