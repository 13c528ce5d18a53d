package app.doctor.internal;

/**
 * Static, non-final fields, so they can be reassigned at runtime.
 */
public final class ResourceIdsLayout {
    public static int resId01 = 2131493207;
    public static int resId02 = 2131493208;
    public static int resId03 = 2131493209;
    public static int resId04 = 2131493210;
    public static int resId05 = 2131493211;
    public static int resId06 = 2131493212;
    public static int resId07 = 2131493213;
    public static int resId08 = 2131493214;
}
