package app.call.ui;

/**
 * Keeps the screen off while the phone is held to the ear during a call.
 */
public interface ProximityController {
    void setHeld(boolean held);
}
