package app.doctor.internal;

/**
 * Static, non-final fields holding fixed integer identifiers. Any code can reassign them, and
 * readers see whatever value was last written.
 */
public final class ResourceIdsView {
    public static int resId01 = 2131296406;
    public static int resId02 = 2131296502;
    public static int resId03 = 2131296503;
    public static int resId04 = 2131296604;
    public static int resId05 = 2131296605;
    public static int resId06 = 2131296609;
    public static int resId07 = 2131296610;
    public static int resId08 = 2131296611;
    public static int resId09 = 2131296612;
    public static int resId10 = 2131296613;
    public static int resId11 = 2131296615;
    public static int resId12 = 2131296617;
    public static int resId13 = 2131296624;
    public static int resId14 = 2131296634;
    public static int resId15 = 2131296635;
    public static int resId16 = 2131296639;
    public static int resId17 = 2131296640;
    public static int resId18 = 2131296641;
    public static int resId19 = 2131297018;
    public static int resId20 = 2131297019;
    public static int resId21 = 2131297165;
    public static int resId22 = 2131297166;
}
