package res;

/**
 * View ids of the navigation host. Each field reads R.id when the class loads.
 */
public final class ViewIds {
    public static int fragmentContainer = R.id.fragmentContainer;
}
