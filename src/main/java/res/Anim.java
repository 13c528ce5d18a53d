package res;

/**
 * Slide animations. Each field reads R.anim when the class loads.
 */
public final class Anim {
    public static int slideIn = R.anim.slide_in;

    public static int slideInFinish = R.anim.slide_in_finish;

    public static int slideInInitial = R.anim.slide_in_initial;

    public static int slideOut = R.anim.slide_out;

    public static int slideOutFinish = R.anim.slide_out_finish;

    public static int slideOutInitial = R.anim.slide_out_initial;
}
