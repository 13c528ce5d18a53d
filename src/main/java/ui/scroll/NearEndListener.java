package ui.scroll;

/**
 * Told when a list comes near its end or leaves it.
 */
public interface NearEndListener {
    void onNearEndChanged(boolean become);
}
