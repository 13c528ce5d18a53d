package imagespan;

/**
 * Told about each touch event that reaches a layout, before the layout dispatches it.
 */
public interface TouchDispatchListener {
    void onTouch();
}
