/*
 * Holds colour resource ids from R.color in public static fields, one per colour, each named the
 * same as its resource.
 */
package app.res;

/**
 * Colours of the screens and view holders. Each field reads R.color when the class loads.
 */
public final class ColorIds {
    /**
     * The fields are not final, so callers read the value stored at class initialisation rather
     * than a constant inlined at compile time, and code can assign a new id to a field.
     */
    public static int a = R.color.a;

    public static int avatarBackground = R.color.avatarBackground;

    public static int background = R.color.background;

    public static int cardGradientColor = R.color.cardGradientColor;

    public static int cardTextColor = R.color.cardTextColor;

    public static int colorDark = R.color.colorDark;

    public static int colorLight = R.color.colorLight;

    public static int defaultBulletText = R.color.defaultBulletText;

    public static int dialogButton = R.color.dialogButton;

    public static int e = R.color.e;

    public static int failureText = R.color.failureText;

    public static int linkCardTextColor = R.color.linkCardTextColor;

    public static int linkColor = R.color.linkColor;

    public static int m = R.color.m;

    public static int newSessionBackground = R.color.newSessionBackground;

    public static int o = R.color.o;

    public static int progressBarTint = R.color.progressBarTint;

    public static int referralCodeBackground = R.color.referralCodeBackground;

    public static int sessionBackground = R.color.sessionBackground;

    public static int statusCanceled = R.color.statusCanceled;

    public static int statusCompleted = R.color.statusCompleted;

    public static int statusDefault = R.color.statusDefault;

    public static int statusPending = R.color.statusPending;

    public static int successText = R.color.successText;

    public static int taskColor = R.color.taskColor;

    public static int text = R.color.text;

    public static int textBoxBackground = R.color.textBoxBackground;

    public static int textBoxText = R.color.textBoxText;

    /**
     * A new field needs its R.color resource to exist first; a field naming an R.color entry that
     * does not exist stops the build.
     */
    public static int toolbarBackground = R.color.toolbarBackground;
}
