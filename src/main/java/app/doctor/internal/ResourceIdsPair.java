/*
 * Two mutable static int values, named only by their index.
 */
package app.doctor.internal;

public final class ResourceIdsPair {
    public static int resId01 = 2131165465;
    public static int resId02 = 2131165466;
}
