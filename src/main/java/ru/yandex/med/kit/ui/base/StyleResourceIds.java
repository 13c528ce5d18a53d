/*
 * Holds one mutable static int value under a dialog style name.
 */
package ru.yandex.med.kit.ui.base;

public final class StyleResourceIds {
    public static int dialogStyleId = 2131951909;
}
