/*
 * Holds a two-entry attribute id array and two indexes into it; SlidingRecyclerView reads speed at
 * index 0 and outside-touchable at index 1.
 */
package ru.yandex.med.kit.ui.base;

public final class SlidingPanelAttrs {
    public static int[] attributes = {2130904420, 2130904421};
    public static int outsideTouchableIndex = 1;
    public static int speedIndex = 0;
}
