package app.res;

/**
 * Window animations. Each field reads R.anim when the class loads.
 */
public final class AnimationIds {
    public static int ENTER_ANIMATION = R.anim.enter_animation;

    public static int EXIT_ANIMATION = R.anim.exit_animation;
}
