/*
 * Holds three mutable static ints for the dialog, progress and toolbar layouts.
 */
package ru.yandex.med.kit.ui.base;

public final class LayoutResources {

    public static int layoutDialog = 2131492912;

    public static int layoutProgress = 2131493097;

    public static int layoutToolbar = 2131493134;
}
